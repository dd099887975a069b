/* Stand-in for OkGo (com.lzy.okgo): not served here. */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Request callbacks. convertResponse runs on OkHttp's thread; the others run on the main thread,
 * onStart first and onFinish last.
 */
public interface Callback<T> extends Converter<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
