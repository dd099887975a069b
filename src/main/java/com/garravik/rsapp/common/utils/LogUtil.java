/*
 * Static wrappers over android.util.Log that write only when Constants.isDebug is true and drop
 * null or empty messages. The one-argument versions tag every line with TAG, while the
 * two-argument versions use the caller's tag.
 */
package com.garravik.rsapp.common.utils;

import android.text.TextUtils;
import android.util.Log;

import com.garravik.rsapp.common.constants.Constants;

/**
 * Log日志工具类
 */
public class LogUtil {

    /**
     * Default tag used by the one-argument methods.
     */
    private static final String TAG = "testlog";
    private static final String OKGO = "okgo";
    private static final String CrashReportInfo= "CrashReportInfo";

    public static void i(String msg) {
        if (Constants.isDebug) {
            // TextUtils.isEmpty treats null and "" alike, so neither reaches Log, but
            // whitespace-only text is still written.
            if (!TextUtils.isEmpty(msg)) {
                Log.i(TAG, msg);
            }
        }
    }

    public static void e(String msg) {
        if (Constants.isDebug) {
            if (!TextUtils.isEmpty(msg)) {
                Log.e(TAG, msg);
            }
        }
    }

    public static void d(String msg) {
        if (Constants.isDebug) {
            if (!TextUtils.isEmpty(msg)) {
                Log.d(TAG, msg);
            }
        }
    }

    public static void i(String tag, String msg) {
        if (Constants.isDebug) {
            if (!TextUtils.isEmpty(msg)) {
                Log.i(tag, msg);
            }
        }
    }

    public static void e(String tag, String msg) {
        if (Constants.isDebug) {
            if (!TextUtils.isEmpty(msg)) {
                Log.e(tag, msg);
            }
        }
    }

    public static void d(String tag, String msg) {
        if (Constants.isDebug) {
            if (!TextUtils.isEmpty(msg)) {
                Log.d(tag, msg);
            }
        }
    }
}
