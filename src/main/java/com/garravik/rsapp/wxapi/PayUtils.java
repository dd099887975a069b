/* Stand-in for WeChat Pay (the WeChat open SDK's payment call): a billing service, not rebuilt
 * here. Every payment answers unpaid: the callback hears onError, never onSuccess. */
package com.garravik.rsapp.wxapi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayUtils {

    /**
     * Would pay the order in payJson through the WeChat app registered as appId. No WeChat client
     * is here, so the callback hears onError(NO_OR_LOW_WX) on the main thread after the caller has
     * returned.
     */
    public static void doWXPay(Activity activity, String appId, String payJson, final WXPay.WXPayResultCallBack callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(WXPay.NO_OR_LOW_WX);
            }
        });
    }
}
