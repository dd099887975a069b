package com.garravik.rsapp.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * 刘海屏判断
 */
public class FullScreenUtils {

    /**
     * Uses the display cutout reported from API 28 on. Earlier versions, and a window that is not
     * attached yet, count as no notch.
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
