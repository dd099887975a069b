/*
 * Configures the app's shared OkGo HTTP stack. init stores the Application and the debug flag and
 * initialises the OkGo singleton. getDefaultOkHttpBuilder assembles an OkHttpClient.Builder with
 * debug logging, an optional host rewrite and OkGo's default timeouts, and the remaining static
 * methods pass a client, retry count, common headers or common params straight to OkGo. The
 * builder only takes effect once a caller builds it and hands the client to setOkHttpClient. init
 * should run before that, because sIsDebug is read when the builder is made and defaults to true.
 */
package com.garravik.rsapp.common.http;

import android.app.Application;
import android.util.Log;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class RequestInitializer {

    public static Application sApplication;
    public static boolean sIsDebug = true;

    public static void init(Application application, boolean isDebug) {
        sIsDebug = isDebug;
        sApplication = application;

        OkGo.getInstance().init(sApplication);
    }


    public static OkHttpClient.Builder getDefaultOkHttpBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("http");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        Log.i("netdebug", sIsDebug + "");
        if (sIsDebug) {
            Log.i("netdebug", sIsDebug + "");
            builder.addInterceptor(loggingInterceptor)
                    .addNetworkInterceptor(new StethoInterceptor());
        }

        // The rsapp.server setting sends every request to that server instead.
        final HttpUrl server = server();
        // The property is read once here, so a client built from this builder keeps the server it
        // saw at that moment. Application interceptors run in the order added, so the debug logger
        // sees the URL before this rewrite and the Stetho network interceptor sees it after.
        if (server != null) {
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(toServer(chain.request().url(), server))
                    .build()));
        }

        builder.readTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.connectTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);

        return builder;
    }

    /**
     * The server that the system property rsapp.server names (e.g. http://127.0.0.1:8080), or
     * null without that setting.
     */
    public static HttpUrl server() {
        return HttpUrl.parse(System.getProperty("rsapp.server", ""));
    }

    /**
     * The url asked of the server instead, path, query and fragment kept.
     */
    public static HttpUrl toServer(HttpUrl url, HttpUrl server) {
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }


    public static void setOkHttpClient(OkHttpClient okHttpClient) {
        OkGo.getInstance().setOkHttpClient(okHttpClient);
    }


    public static void setRetryTime(int retryTime) {
        OkGo.getInstance().setRetryCount(retryTime);
    }


    public static void addCommonHeaders(HttpHeaders httpHeaders) {
        OkGo.getInstance().addCommonHeaders(httpHeaders);
    }


    public static void addCommonParams(HttpParams httpParams) {
        OkGo.getInstance().addCommonParams(httpParams);
    }


}
