/*
 * Inspects every response passing through the chain and reads its whole body into memory. When the
 * HTTP status is 100 it runs a silent account login and repeats the request once, with the token
 * UserManager then holds in the Authorization header. Otherwise it returns the response rebuilt
 * around the buffered bytes. getNewToken reuses the phone number and password stored in
 * UserManager, and getCharset picks the text encoding from the Content-Type.
 */
package com.garravik.rsapp.common.http;

import com.garravik.rsapp.common.http.api.LoginApi;
import com.garravik.rsapp.common.utils.MD5Util;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.login.entity.LoginBean;
import com.lzy.okgo.utils.IOUtils;
import com.lzy.okgo.utils.OkLogger;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class TokenInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String TAG = TokenInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        // newBuilder copies the body reference, so reading newResponse's body also consumes the
        // original response's body.
        Response newResponse = response.newBuilder()
                .build();

        ResponseBody body = newResponse.body();
        byte[] rawData = null;
        InputStream inputStream = body.byteStream();
        // The full body is held as a byte array before any caller sees it.
        rawData = IOUtils.toByteArray(inputStream);
        MediaType contentType = body.contentType();
        String content = new String(rawData, getCharset(contentType));

        // A 100 status is the re-login signal here; the retried response is returned as is,
        // without the body buffering done for other responses.
        if (response.code() == 100) {
            // 自动登录 获取新的 token, 再次请求
            String newToken = getNewToken();
            //使用新的Token，创建新的请求
            Request newRequest = chain.request()
                    .newBuilder()
                    .header("Authorization", newToken)
                    .build();
            //重新请求
            return chain.proceed(newRequest);
        }

        // the original body stream has been read, so return a copy built from the bytes
        return response.newBuilder()
                .body(ResponseBody.create(contentType, rawData))
                .build();
    }

    /**
     * 静默登录 获取新的 token
     */
    private String getNewToken() {
        final Map<String, String> map = new HashMap<>();
        String photoNumber = UserManager.getInstance().getUserPhone();
        String password = UserManager.getInstance().getUserPsd();
        map.put("cellphone_num", photoNumber);
        map.put("password", MD5Util.getMD5(password));

        // accountLogin applies the MD5 hash itself, so the raw stored password is passed here; on
        // success only the first LoginBean's token is saved.
        LoginApi.accountLogin(photoNumber, password, new JsonCallback<List<LoginBean>>(){
            @Override
            public void onMySuccess(List<LoginBean> loginBeans) {
                UserManager.getInstance().saveToken(loginBeans.get(0).getToken());
            }
        });

        // Returns whatever token UserManager holds when this line runs; the success callback above
        // is what writes a new one through saveToken.
        return UserManager.getInstance().getToken();
    }


    private void bodyToString(final Request request) {
        try {
            RequestBody copy = request.newBuilder().build().body();
            if (copy == null) return;
            Buffer buffer = new Buffer();
            // 写入请求参数
            copy.writeTo(buffer);
            MediaType mediaType = copy.contentType();
            Charset charset = getCharset(mediaType);
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
        }
    }

    private static Charset getCharset(MediaType mediaType) {
        // Uses the charset parameter of the Content-Type and falls back to UTF-8: "text/plain;
        // charset=ISO-8859-1" gives ISO-8859-1, while "application/json" or a missing type gives
        // UTF-8.
        Charset charset = mediaType != null ? mediaType.charset(UTF8) : UTF8;
        if (charset == null) charset = UTF8;
        return charset;
    }

}
