/* Stand-in for OkGo (com.lzy.okgo): not served here. */
package com.lzy.okgo.convert;

/**
 * Turns the raw OkHttp response into the value handed to the callback. Runs on OkHttp's thread.
 */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
