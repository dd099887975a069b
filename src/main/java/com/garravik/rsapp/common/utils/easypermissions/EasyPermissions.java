/*
 * Wraps Android runtime permission requests for an Activity or support Fragment host.
 * requestPermissions checks whether any permission needs a rationale and, if so, shows it before
 * asking; otherwise it asks straight away through the host's own request method. The host forwards
 * its permission result to onRequestPermissionsResult, which splits the permissions into granted
 * and denied and reports a single outcome. Matching annotated no-argument methods are then found
 * and invoked by reflection, so a host can resume the action that needed the permission.
 */
package com.garravik.rsapp.common.utils.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.garravik.rsapp.common.utils.PermissionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限
 * The host is an Activity or a support Fragment. The host hands its onRequestPermissionsResult to
 * onRequestPermissionsResult here, which reports to the host's PermissionCallbacks and, when every
 * permission was granted, also runs the host's methods marked @AfterPermissionGranted with that
 * code.
 */
public class EasyPermissions {

    /**
     * A host that does not implement this gets no callbacks, but its annotated methods still run
     * when everything is granted.
     */
    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        // Below Android 6.0, permissions are granted at install time, so every check passes; an
        // empty perms list also returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String perm : perms) {
            if (!PermissionUtil.selfPermissionGranted(context, perm)) {
                return false;
            }
        }
        return true;
    }

    /**
     * When the system says the user should be told why (a permission was refused before), the
     * rationale is shown first in a CustomDialog: confirm asks again, cancel reports the
     * permissions as denied.
     */
    public static void requestPermissions(final Object host, String rationale, final int requestCode, final String... perms) {
        // A Fragment not attached to an activity, or a host of any other type, gives null here,
        // and the request is dropped without any callback.
        Activity activity = getActivity(host);
        if (activity == null) {
            return;
        }
        boolean showRationale = false;
        // One permission needing a rationale is enough. For example, camera refused once and
        // storage never asked still shows the rationale.
        for (String perm : perms) {
            showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (showRationale) {
            new CustomDialog.Builder(activity)
                    .setNoTitle(true)
                    .setMessage(rationale)
                    .cancelAble(false)
                    .callBack(new CallBackInterface() {
                        @Override
                        public void callback(boolean isOk) {
                            if (isOk) {
                                executePermissionsRequest(host, perms, requestCode);
                            } else if (host instanceof PermissionCallbacks) {
                                // Every requested permission is reported as denied, since none was
                                // actually asked for.
                                List<String> denied = new ArrayList<>();
                                for (String perm : perms) {
                                    denied.add(perm);
                                }
                                ((PermissionCallbacks) host).onPermissionsDenied(requestCode, denied);
                            }
                        }
                    })
                    .createDialog()
                    .show();
        } else {
            executePermissionsRequest(host, perms, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object host) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Results are paired with permissions by index, and a permission with no matching grant
        // result counts as denied.
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // The hosts repeat the interrupted action on onPermissionsGranted, so it is only reported
        // when nothing was refused.
        boolean allGranted = !granted.isEmpty() && denied.isEmpty();
        // Example: permissions [camera, storage] with results [granted, denied] give
        // onPermissionsDenied with [storage], and no annotated method runs. An empty permissions
        // array gives allGranted false and onPermissionsDenied with an empty list.
        if (host instanceof PermissionCallbacks) {
            PermissionCallbacks callbacks = (PermissionCallbacks) host;
            if (allGranted) {
                callbacks.onPermissionsGranted(requestCode, granted);
            } else {
                callbacks.onPermissionsDenied(requestCode, denied);
            }
        }
        if (allGranted) {
            runAnnotatedMethods(host, requestCode);
        }
    }

    private static void executePermissionsRequest(Object host, String[] perms, int requestCode) {
        // A Fragment asks through its own requestPermissions so the result reaches the fragment's
        // onRequestPermissionsResult; a host of any other type requests nothing.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    private static Activity getActivity(Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        } else if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        return null;
    }

    /**
     * Only no-argument methods can be run; others marked with the annotation are skipped.
     */
    private static void runAnnotatedMethods(Object host, int requestCode) {
        // getDeclaredMethods covers only methods declared in the host's own class, not inherited
        // ones, but includes private ones, hence the setAccessible call below.
        for (Method method : host.getClass().getDeclaredMethods()) {
            AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
            if (annotation == null || annotation.value() != requestCode || method.getParameterTypes().length != 0) {
                continue;
            }
            try {
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                // An exception from one method is printed, and the loop goes on to the remaining
                // methods.
                method.invoke(host);
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }
}
