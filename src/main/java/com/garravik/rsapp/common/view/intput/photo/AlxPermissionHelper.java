/*
 * Gets the storage read permission needed before listing photos, keeping one pending callback
 * between the request and its result.
 */
package com.garravik.rsapp.common.view.intput.photo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.garravik.rsapp.common.utils.PermissionUtil;

/**
 * 相册读取权限
 * checkPermission answers at once when the storage permission is already held; otherwise it asks,
 * and the activity must pass its onRequestPermissionsResult to registActivityResult.
 */
public class AlxPermissionHelper {

    private static final int REQUEST_CODE = 0x1d;
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private AskPermissionCallBack callBack;

    public interface AskPermissionCallBack {
        void onSuccess();

        void onFailed();
    }

    public void checkPermission(Activity activity, AskPermissionCallBack callBack) {
        if (PermissionUtil.selfPermissionGranted(activity, PERMISSIONS[0])) {
            callBack.onSuccess();
            return;
        }
        // Only one request waits at a time: a second call before the result arrives replaces the
        // first callback.
        this.callBack = callBack;
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    public void registActivityResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callBack == null) {
            return;
        }
        AskPermissionCallBack pending = callBack;
        // Cleared before the callback runs, so a repeated result for the same code does nothing.
        callBack = null;
        // An empty result, as when the request is interrupted, counts as refused. Otherwise every
        // entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted = granted && result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            pending.onSuccess();
        } else {
            pending.onFailed();
        }
    }
}
