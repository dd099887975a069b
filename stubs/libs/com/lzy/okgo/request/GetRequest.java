/* Stand-in for OkGo (com.lzy.okgo): not served here. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

/**
 * GET: the text params go into the query; files are not sent.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }

    @Override
    protected okhttp3.Request generateRequest(RequestBody requestBody) {
        return requestBuilder().url(urlWithParams()).get().build();
    }
}
