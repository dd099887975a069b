/*
 * Makes Volley requests whose response body Gson decodes into a given class, while counting how
 * many requests are still pending. The constructor raises a static counter, and deliverResponse or
 * deliverError lowers it; GlobalProcessDialog's waiting task reads this counter. Every request
 * sends the same static form-encoded Content-type header.
 */
package com.garravik.rsapp.volleyHelper;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class GsonRequest<T> extends  Request<T>{
    private static Gson mGson = new GsonBuilder().serializeNulls().create();
    private Class<T> mClass;
    static Map<String, String> mHeaders=null;
    static{
        if(mHeaders==null){
            mHeaders=new HashMap<String, String>();
            mHeaders.put("Content-type","application/x-www-form-urlencoded");
        }
    }
    private final Response.Listener<T> mListener;
    static int mGosnRequestCount=0;
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> para_Reponse;
        try {
            // Decodes the bytes with the charset named in the response headers; Volley's
            // HttpHeaderParser uses ISO-8859-1 when none is named.
            String para_jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // a bare programme array is wrapped so it maps onto PorgrammeList
            if(para_jsonString.contains("jiemu"))
            {
                // contains matches anywhere in the text, so any body mentioning "jiemu" is
                // wrapped: [{"jiemu_id":"a"}] becomes {"programmeList":[{"jiemu_id":"a"}]}, which
                // needs a target class with a programmeList field, such as PorgrammeList.
                para_jsonString="{\"programmeList\":"+para_jsonString+"}";
            }
            para_Reponse=Response.success(mGson.fromJson(para_jsonString, mClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            para_Reponse=Response.error(new ParseError(e));
        }
        return para_Reponse;
    }
    public GsonRequest(int method, String url, Class<T> clazz, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mClass=clazz;
        mListener=listener;
        // Counts at construction rather than when the request is queued.
        mGosnRequestCount++;
    }
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return mHeaders;
    }
    public GsonRequest(String url, Class<T> clazz, Response.Listener<T> listener,
                       Response.ErrorListener errorListener){
        this(Method.GET,url,clazz,listener,errorListener);
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
        // Lowers the count only after the listener has run, so the count still includes this
        // request while onResponse executes.
        mGosnRequestCount--;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // A failed request also ends, so the count drops here too.
        mGosnRequestCount--;
    }

    public static int getmGosnRequestCount() {
        return mGosnRequestCount;
    }
}
