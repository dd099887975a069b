/*
 * Reports the camera permission as granted for any context, always returning true.
 */
package com.garravik.rsapp.PermissionHelper;

import android.content.Context;

public class MyPermissionHelper {
    public static boolean isHasCameraPermission(Context context){

        return true;
    }

}
