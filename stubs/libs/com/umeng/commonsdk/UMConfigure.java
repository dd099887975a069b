/* Stand-in for Umeng share and sign-in (com.umeng): not served here. Sharing and third-party
 * sign-in are not rebuilt: every attempt reports an error, never a made-up result. */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Keeps what init was given; nothing is sent anywhere.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String sAppKey;
    private static String sChannel;
    private static boolean sLogEnabled;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppKey = appKey;
        sChannel = channel;
    }

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }
}
