/* Stand-in for Umeng share and sign-in (com.umeng): not served here. Sharing and third-party
 * sign-in are not rebuilt: every attempt reports an error, never a made-up result. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * getPlatformInfo calls onStart, then posts onError to the main thread: no platform can be reached.
 */
public class UMShareAPI {
    private static UMShareAPI sInstance;

    private UMShareConfig shareConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        final Throwable error = unavailable(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE_INFO, error);
            }
        });
    }

    /**
     * Nothing is pending on a platform app, so there is nothing to hand the result to.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static Throwable unavailable(SHARE_MEDIA platform) {
        return new UnsupportedOperationException(platform + " is not available: no platform SDK in this build");
    }
}
