/*
 * Robolectric tests of AudioRecordActivity, started with no extras as its host would start it. The
 * permission screens it opens are answered by hand. With permission granted, holding the button
 * for about 1.3 s must finish the activity with result code 1 and a path to a .m4a file in the
 * cache's record directory. With permission refused, it must finish with no result and show a
 * toast.
 */
package com.garravik.rsapp.publish;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;

import com.garravik.rsapp.Activity.AudioRecordActivity;
import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.R;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recorder screen, started for a result: with the permissions granted a held clip comes back
 * with result code 1 and the recorder's file; refused, it closes with a toast and no result.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordTest extends AppTestSupport {

    @Test
    public void grantedHeldClipReturnsItsPath() throws Exception {
        AudioRecordActivity recorder = start();
        // The activity cannot record until the permission screens it started have been answered.
        answerPermissions(recorder, PackageManager.PERMISSION_GRANTED);

        View button = recorder.findViewById(R.id.record_button);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The recorder times itself by the wall clock and reads the level every 100 ms.
        Thread.sleep(1300);
        // Runs the timers and level reads the recorder scheduled while the thread slept.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

        assertTrue(recorder.isFinishing());
        assertEquals(1, shadowOf(recorder).getResultCode());
        File clip = new File(shadowOf(recorder).getResultIntent().getStringExtra(Constants.AUDIO_PATH));
        // The clip must live directly in the cache directory's "record" folder.
        assertEquals(new File(recorder.getCacheDir(), "record"), clip.getParentFile());
        assertTrue(clip.getName(), clip.getName().endsWith(".m4a"));
    }

    @Test
    public void refusedPermissionClosesWithTheToast() {
        AudioRecordActivity recorder = start();
        answerPermissions(recorder, PackageManager.PERMISSION_DENIED);

        assertTrue(recorder.isFinishing());
        // RESULT_CANCELED with no intent means the activity finished without setting a result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(recorder).getResultCode());
        assertNull(shadowOf(recorder).getResultIntent());
        assertEquals("请授权,否则无法录音", ShadowToast.getTextOfLatestToast());
    }

    /** As the host does: startActivityForResult(…, Constants.RECORD_AUDIO), no extras. */
    private static AudioRecordActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRecordActivity.class);
        return Robolectric.buildActivity(AudioRecordActivity.class, intent).setup().get();
    }

    /**
     * The user's answer in AndPermission's screens: the first checks whether to explain, the
     * second asks the system.
     */
    private static void answerPermissions(Activity recorder, int result) {
        // The first PermissionActivity, built from the first started intent, only needs creating;
        // the second one makes the actual system request whose answer is given below.
        Robolectric.buildActivity(PermissionActivity.class, shadowOf(recorder).getNextStartedActivity()).create();
        PermissionActivity ask = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(recorder).getNextStartedActivity()).create().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(ask).getLastRequestedPermission();
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application first keeps later permission checks consistent with the
            // reported answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        int[] results = new int[asked.requestedPermissions.length];
        // Every requested permission receives the same answer.
        Arrays.fill(results, result);
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }
}
