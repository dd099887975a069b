/* Stand-in for OkGo (com.lzy.okgo): not served here. Hands the app's requests on to OkHttp 3 and
 * delivers the callbacks on the main thread. */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Holds the shared OkHttpClient, the main-thread Handler, the retry count and the common headers
 * and params that every new request starts from.
 */
public class OkGo {
    public static final long DEFAULT_MILLISECONDS = 60000;

    private static OkGo sInstance;

    private Application mContext;
    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private OkHttpClient mOkHttpClient;
    private int mRetryCount;
    private HttpHeaders mCommonHeaders;
    private HttpParams mCommonParams;

    public static synchronized OkGo getInstance() {
        if (sInstance == null) {
            sInstance = new OkGo();
        }
        return sInstance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        mContext = app;
        return this;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    /**
     * Without a client set, one with the default timeouts is built on first use.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return mOkHttpClient;
    }

    public synchronized OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        if (okHttpClient == null) throw new IllegalArgumentException("okHttpClient == null");
        mOkHttpClient = okHttpClient;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must >= 0");
        mRetryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        if (mCommonHeaders == null) mCommonHeaders = new HttpHeaders();
        mCommonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    public OkGo addCommonParams(HttpParams params) {
        if (mCommonParams == null) mCommonParams = new HttpParams();
        mCommonParams.put(params);
        return this;
    }

    public HttpParams getCommonParams() {
        return mCommonParams;
    }

    /**
     * Cancels the queued and running calls whose request carries this tag.
     */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        OkHttpClient client = getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
