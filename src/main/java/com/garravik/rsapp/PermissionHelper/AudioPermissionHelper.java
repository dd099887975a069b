package com.garravik.rsapp.PermissionHelper;

import android.Manifest;
import android.content.Context;

import com.garravik.rsapp.common.utils.PermissionUtil;

/**
 * Whether the app may record from the microphone now.
 */
public class AudioPermissionHelper {

    public static boolean isHasPermission(Context context) {
        return PermissionUtil.selfPermissionGranted(context, Manifest.permission.RECORD_AUDIO);
    }
}
