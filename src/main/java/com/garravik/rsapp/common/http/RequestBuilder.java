/*
 * Collects the URL, headers, body parameters and a retry count, then sends them through OkGo with
 * the caller's callback. The mParams map is used only by post(Callback), which sends it as a JSON
 * object; the other send methods take their body or query from their arguments. The header and
 * parameter setters return this so calls can be chained.
 */
package com.garravik.rsapp.common.http;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestBuilder {

    protected String mUrl;
    protected HttpHeaders mHeaders;
    protected Map<String, Object> mParams;
    /**
     * -1 means unset: get and post(HttpParams) then leave OkGo's retry count unchanged, and the
     * JSON-body posts never apply it.
     */
    protected int retryCount = -1;

    public RequestBuilder(String mUrl) {
        this.mHeaders = new HttpHeaders();
        this.mParams = new HashMap<>();
        this.mUrl = mUrl;
    }

    public String getmUrl() {
        return mUrl;
    }

    public HttpHeaders getmHeaders() {
        return mHeaders;
    }

    /**
     * Cancels OkGo requests carrying the given tag.
     */
    public static void cancelTagedNetWork(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }


    public void post(Callback callback) {
        PostRequest<String> postRequest = OkGo.<String>post(mUrl)
                .headers(mHeaders);
        // The map becomes one JSON object, e.g. params("id", 3).params("name", "a") sends
        // {"id":3,"name":"a"}, with key order following HashMap iteration.
        postRequest.upJson(new JSONObject(mParams))
                .execute(callback);
    }

    public void post(Callback callback, Object paramsClassObject) {
        // The object is serialised with Gson and sent as the whole JSON body; mParams and
        // retryCount are not used.
        Gson gson = new Gson();
        PostRequest<String> postRequest = OkGo.<String>post(mUrl)
                .headers(mHeaders);
        postRequest.upJson(gson.toJson(paramsClassObject))
                .execute(callback);
    }

    public void get(HttpParams params, Callback callback) {
        GetRequest<String> okGoGetRequest = OkGo
                .<String>get(mUrl);

        if (retryCount >= 0) {
            okGoGetRequest.retryCount(retryCount);
        }

        okGoGetRequest.headers(mHeaders)
                .params(params)
                .execute(callback);

    }

    public void post(HttpParams params, Callback callback) {
        PostRequest<String> okGoPostRequest = OkGo
                .<String>post(mUrl);

        if (retryCount >= 0) {
            okGoPostRequest.retryCount(retryCount);
        }
        // Sent as multipart form data from the HttpParams argument, not from mParams.
        okGoPostRequest.isMultipart(true)
                .headers(mHeaders)
                .params(params)
                .execute(callback);

    }


    /**
     * 设置重试次数
     */
    public RequestBuilder retryCount(int retryCount) {
        // Zero is accepted; only negative counts are rejected.
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return this;
    }

    /**
     * 设置 Http 头部参数
     */
    public RequestBuilder headers(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    public RequestBuilder removeHeader(String key) {
        mHeaders.remove(key);
        return this;
    }

    public RequestBuilder removeAllHeaders() {
        mHeaders.clear();
        return this;
    }

    public RequestBuilder removeParam(String key) {
        mParams.remove(key);
        return this;
    }

    public RequestBuilder removeAllParams() {
        mParams.clear();
        return this;
    }

    public RequestBuilder params(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public RequestBuilder params(String key, int value) {
        mParams.put(key, value);
        return this;
    }

    public RequestBuilder params(String key, float value) {
        mParams.put(key, value);
        return this;
    }

    public RequestBuilder params(String key, double value) {
        mParams.put(key, value);
        return this;
    }

    public RequestBuilder params(String key, long value) {
        mParams.put(key, value);
        return this;
    }

    public RequestBuilder params(String key, char value) {
        mParams.put(key, value);
        return this;
    }

    public RequestBuilder params(String key, boolean value) {
        mParams.put(key, value);
        return this;
    }

    public RequestBuilder put(String key, File file) {
        // The File is stored in the same map that post(Callback) turns into JSON; get and the
        // multipart post do not read it.
        mParams.put(key, file);
        return this;
    }
}
