/* Stand-in for the Tencent X5 web engine SDK (com.tencent.smtt): not served here, and the engine
 * is not rebuilt. The app's pages use the platform WebView, so initialisation reports the core as
 * finished and the X5 view as not loaded. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        /**
         * @param isX5Core true when the X5 engine is in use, false when web views fall back to
         *                 the platform WebView.
         */
        void onViewInitFinished(boolean isX5Core);
    }

    /**
     * The callback runs on the main thread after the caller returns.
     */
    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
