/*
 * Builds requests that carry a fixed set of headers, and sets up the shared HTTP client once at
 * startup. getRequestBuilder stamps each new RequestBuilder with a timestamp, the token, the
 * version and the client type, all read at call time. initHttp configures RequestInitializer
 * before any request is sent.
 */
package com.garravik.rsapp.common.http;

import android.app.Application;

import com.garravik.rsapp.App;
import com.garravik.rsapp.common.constants.Constants;
import com.garravik.rsapp.common.utils.DeviceUtil;
import com.garravik.rsapp.common.utils.UserManager;

import okhttp3.OkHttpClient;

public class HttpUtil {
    public static RequestBuilder getRequestBuilder(String url, boolean... isJson) {
        return requestBuilder(url, isJson);
    }


    private static RequestBuilder requestBuilder(String url, boolean... isJson) {
        RequestBuilder requestBuilder = new RequestBuilder(url);
        // Headers are read when the builder is made, so a token that changes later is not seen by
        // a builder that already exists.
        requestBuilder.headers("timestamp", System.currentTimeMillis() + "");
        requestBuilder.headers("token", UserManager.getInstance().getToken());
        requestBuilder.headers("version", DeviceUtil.getVersionName(App.getInstance()));
        requestBuilder.headers("client_type", Constants.clientType);

        return requestBuilder;
    }

    public static void initHttp(Application application, boolean isDebug) {
        RequestInitializer.init(application, isDebug);
        OkHttpClient.Builder builder = RequestInitializer.getDefaultOkHttpBuilder();
        RequestInitializer.setRetryTime(1);
        OkHttpClient okHttpClient = builder.build();
        RequestInitializer.setOkHttpClient(okHttpClient);
    }
}
