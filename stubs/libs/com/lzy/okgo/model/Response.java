/* Stand-in for OkGo (com.lzy.okgo): not served here. */
package com.lzy.okgo.model;

/**
 * Outcome of one request: the converted body on success, the exception on error.
 */
public final class Response<T> {
    private T body;
    private Throwable throwable;

    public static <T> Response<T> success(T body) {
        Response<T> response = new Response<>();
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(Throwable throwable) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }
}
