/*
 * Wraps account sign-in, social sign-up and sign-in, SMS codes, password reset, sign-up and phone
 * binding. Each method posts form fields to one endpoint and then calls autoProgress; every method
 * except thirdRegist also calls showServerErrorMsg on the callback. Passwords are transformed here
 * before sending, with MD5 for accountLogin and Base64Utils.encode for the SMS-code flows, so the
 * pwd arguments arrive untransformed.
 */
package com.garravik.rsapp.common.http.api;

import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.utils.Base64Utils;
import com.garravik.rsapp.common.utils.MD5Util;
import com.garravik.rsapp.ui.login.entity.LoginBean;

import java.util.List;

public class LoginApi {

    /**
     * The phone number goes under cellphone_num here, whereas the SMS, reset, sign-up and bind
     * calls use phone_num. TokenInterceptor also calls this method for its silent re-login.
     */
    public static void accountLogin(String photoNumber, String pwd, JsonCallback<List<LoginBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/sign_in")
                .params("cellphone_num", photoNumber)
                .params("password", MD5Util.getMD5(pwd))
                .post(callback);
        callback.autoProgress();
        callback.showServerErrorMsg();
    }

    /**
     * The social access token is sent under the key token; this is the only call in this class
     * that skips showServerErrorMsg.
     */
    public static void thirdRegist(String uid, String openid, String accessToken, String source, String actualName, String sex, String iconurl, JsonCallback<List<LoginBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/sign_up/social")
                .params("uid", uid)
                .params("openid", openid)
                .params("token", accessToken)
                .params("source", source)
                .params("name", actualName)
                .params("gender", sex)
                .params("iconurl", iconurl)
                .post(callback);
        callback.autoProgress();
    }

    public static void thirdLogin(String uid, String openid, String accessToken, String source, JsonCallback<List<LoginBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/sign_in/social")
                .params("uid", uid)
                .params("openid", openid)
                .params("token", accessToken)
                .params("source", source)
                .post(callback);
        callback.autoProgress();
        callback.showServerErrorMsg();
    }

    public static void getVerificationCode(String mPhotoNumber, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/send_sms")
                .params("phone_num", mPhotoNumber)
                .post(callback);
        callback.autoProgress();
        callback.showServerErrorMsg();
    }

    /**
     * The password is encoded from its bytes in the platform default charset (UTF-8 on Android),
     * with no MD5 step, unlike accountLogin.
     */
    public static void resetPasswd(String mPhotoNumber, String pwd, String code, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/reset_passwd")
                .params("phone_num", mPhotoNumber)
                .params("passwd", Base64Utils.encode(pwd.getBytes()))
                .params("sms_code", code)
                .post(callback);
        callback.autoProgress();
        callback.showServerErrorMsg();
    }

    public static void signUp(String mPhotoNumber, String pwd, String code, JsonCallback<List<Object>> callback) {
        // Same fields and encoding as resetPasswd; only the endpoint differs.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/sign_up")
                .params("phone_num", mPhotoNumber)
                .params("passwd", Base64Utils.encode(pwd.getBytes()))
                .params("sms_code", code)
                .post(callback);
        callback.autoProgress();
        callback.showServerErrorMsg();
    }

    public static void bindPhone(String mPhotoNumber, String pwd, String code, JsonCallback<List<Object>> callback) {
        // Identical form to signUp apart from the endpoint.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/phone_num_bind")
                .params("phone_num", mPhotoNumber)
                .params("passwd", Base64Utils.encode(pwd.getBytes()))
                .params("sms_code", code)
                .post(callback);
        callback.autoProgress();
        callback.showServerErrorMsg();
    }
}
