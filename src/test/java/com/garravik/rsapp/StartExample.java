package com.garravik.rsapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garravik.rsapp.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertFalse;

/**
 * Starts the app as its host would: the backend stand-in, App from the manifest, the launcher
 * activity, the splash running out into home. Prints the texts on the home screen and writes a
 * picture of it to target/start-home.png. Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTestSupport {

    @Test
    public void startsIntoHome() throws Exception {
        MainActivity home = openHome();

        View screen = home.getWindow().getDecorView();
        System.out.println("Home screen texts: " + texts(screen));
        assertFalse(texts(screen).isEmpty());

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen picture: " + png.getAbsolutePath());
    }
}
