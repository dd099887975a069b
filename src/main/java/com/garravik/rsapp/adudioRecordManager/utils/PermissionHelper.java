/*
 * Requests Android permissions for one activity and reports the outcome to the caller's
 * PermissionListener as arrays of permission names. The refusal explanation, the request code and
 * both result callbacks are all set on a single AndPermission builder before start() runs it.
 */
package com.garravik.rsapp.adudioRecordManager.utils;

import android.app.Activity;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

/**
 * Asks for permissions through AndPermission, which takes the answer in its own screen, so the
 * activity passes nothing on. Asked again after a refusal, it first shows the explanation.
 */
public class PermissionHelper {

    /**
     * Given to AndPermission with each request. The callbacks get it back but never check it, so
     * all requests from this helper share one code.
     */
    private static final int REQUEST_CODE = 201;

    private final Activity mActivity;

    /**
     * The caller's callback: doAfterGrand receives the granted permissions, doAfterDenied the
     * refused ones.
     */
    public interface PermissionListener {
        void doAfterGrand(String... permission);

        void doAfterDenied(String... permission);
    }

    public PermissionHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * explanation is used only in the rationale dialog. listener must not be null, because both
     * result callbacks call it without a check.
     */
    public void requestPermissions(final String explanation, final PermissionListener listener, String... permissions) {
        AndPermission.with(mActivity)
                .requestCode(REQUEST_CODE)
                .permission(permissions)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // Shown on the same activity that made the request, with the caller's
                        // explanation as its message.
                        AndPermission.rationaleDialog(mActivity, rationale).setMessage(explanation).show();
                    }
                })
                .callback(new com.yanzhenjie.permission.PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // toArray with a zero-length array lets the list size the result; for
                        // example, two granted permissions give a String[2].
                        listener.doAfterGrand(grantPermissions.toArray(new String[0]));
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // Converted the same way as the granted list, so the listener sees the
                        // names the library reported.
                        listener.doAfterDenied(deniedPermissions.toArray(new String[0]));
                    }
                })
                .start();
    }
}
