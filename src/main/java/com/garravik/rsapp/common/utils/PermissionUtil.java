/*
 * Checks through the support library's ContextCompat whether a runtime permission is granted to
 * the app at the moment of the call.
 */
package com.garravik.rsapp.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    /**
     * Whether the app holds the permission now.
     */
    public static boolean selfPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
