package com.garravik.rsapp.common.utils;

import android.app.Activity;
import android.os.Build;

public class ActivityUtil {

    /**
     * True for a null activity, one that is finishing, or (API 17+) one already destroyed.
     */
    public static boolean isFinishing(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }
}
