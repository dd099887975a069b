/* Stand-in for WeChat Pay (the WeChat open SDK's payment call): a billing service, not rebuilt
 * here. See PayUtils: every payment answers unpaid. */
package com.garravik.rsapp.wxapi;

public class WXPay {

    /** The error code when no WeChat client can take the payment. */
    public static final int NO_OR_LOW_WX = 1;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
