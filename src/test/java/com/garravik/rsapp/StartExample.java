package com.garravik.rsapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garravik.rsapp.ui.WelcomActivity;
import com.garravik.rsapp.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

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
        WelcomActivity splash = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            return splash.isFinishing();
        });
        MainActivity home = openStarted(splash, MainActivity.class);
        waitUntil(() -> !texts(home.getWindow().getDecorView()).isEmpty()
                && home.findViewById(R.id.homeRcView).getHeight() > 0
                && ((android.support.v7.widget.RecyclerView) home.findViewById(R.id.homeRcView)).getChildCount() > 1);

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
