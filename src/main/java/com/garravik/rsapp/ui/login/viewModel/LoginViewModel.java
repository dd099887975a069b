/*
 * Handles the login screen: password login, third-party sign-in, and opening the password-recovery
 * and registration screens. Each login path takes the first LoginBean from the list LoginApi
 * returns, copies the profile and token into UserManager, posts a LoginEvent and closes the
 * screen; a null or empty list shows an error toast instead. Third-party sign-in first calls
 * thirdRegist and, if the server says the account already exists, falls back to thirdLogin with
 * the credentials thirdRegist stored in fields. setAct must run before accountLogin, which reads
 * the typed input from the attached activity.
 */
package com.garravik.rsapp.ui.login.viewModel;

import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.eventbean.LoginEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.LoginApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.login.FogotPassWordActivity;
import com.garravik.rsapp.ui.login.LoginAcivity;
import com.garravik.rsapp.ui.login.RegistActivity;
import com.garravik.rsapp.ui.login.entity.LoginBean;

import java.util.List;

public class LoginViewModel extends LKViewModel {

    /**
     * Login screen that supplies the typed account and password; null until setAct runs.
     */
    private LoginAcivity acivity;

    /**
     * Third-party credentials saved by thirdRegist so thirdLogin can send them again without
     * parameters; thirdLogin is only called from thirdRegist's error handler, so these are always
     * set by then.
     */
    private String uid;
    private String openid;
    private String token;
    private String source;

    public LoginViewModel(@NonNull Application application, LKCommonViewModel activityViewModel) {
        super(application, activityViewModel);
    }

    public void setAct(LoginAcivity act){
        this.acivity = act;
    }

    /**
     * Checks the phone and then the password, showing a toast for the first one that is empty and
     * sending nothing.
     */
    public void accountLogin(){
        final String account = acivity.getAccountText();
        if (TextUtils.isEmpty(account)){
            ToastUtil.show("手机号码不能为空");
            return;
        }

        // Final so the success callback can save the typed password.
        final String passWord = acivity.getPasswordText();
        if (TextUtils.isEmpty(passWord)){
            ToastUtil.show("密码不能为空");
            return;
        }


        LoginApi.accountLogin(account, passWord, new JsonCallback<List<LoginBean>>() {
            @Override
            public void onMySuccess(List<LoginBean> bean) {
                // Only the first element is used; any further beans in the list are ignored.
                if (bean != null && bean.size() > 0){
                    LoginBean loginBean = bean.get(0);

                    UserManager.getInstance().saveUserId(loginBean.getUid());
                    UserManager.getInstance().saveUserName(loginBean.getName());
                    UserManager.getInstance().saveUserImeag(loginBean.getAvatar_url());
                    UserManager.getInstance().saveUserType(loginBean.getRole_type());
                    UserManager.getInstance().saveUserPhone(loginBean.getCellphone_num());
                    // The password saved is the one typed, captured above, not a value from the
                    // response.
                    UserManager.getInstance().saveUserPsd(passWord);
                    UserManager.getInstance().saveToken(loginBean.getToken());
                    UserManager.getInstance().savePersonalSign(loginBean.getSignature());
                    UserManager.getInstance().saveBirthday(loginBean.getBirthday());
                    UserManager.getInstance().saveProvince(loginBean.getProvince());
                    UserManager.getInstance().saveCity(loginBean.getCity());
                    UserManager.getInstance().saveCountry(loginBean.getCounty());
                    UserManager.getInstance().savePoints(loginBean.getPoints());

                    // Posted after every UserManager write, so the values are already stored when
                    // the event goes out.
                    BusUtil.post(new LoginEvent());

                    finishActivity();
                }else{
                    ToastUtil.show("数据错误");
                }
            }
        });
    }

    /**
     * Tries to register a third-party account; nick, avatar and gender are only sent with this
     * request and are not stored in fields.
     */
    public void thirdRegist(String uid, String openId, String token, String source, String nick, String avatar, String gender){
        this.uid = uid;
        this.openid = openId;
        this.token = token;
        this.source = source;

        LoginApi.thirdRegist(uid, openId, token, source, nick, avatar, gender, new JsonCallback<List<LoginBean>>() {
            @Override
            public void onMySuccess(List<LoginBean> bean) {
                if (bean != null && bean.size() > 0){
                    LoginBean loginBean = bean.get(0);

                    UserManager.getInstance().saveUserId(loginBean.getUid());
                    UserManager.getInstance().saveUserName(loginBean.getName());
                    UserManager.getInstance().saveUserImeag(loginBean.getAvatar_url());
                    UserManager.getInstance().saveUserType(loginBean.getRole_type());
                    UserManager.getInstance().saveUserPhone(loginBean.getCellphone_num());
                    // Unlike accountLogin, no password is saved on this path.
                    UserManager.getInstance().saveToken(loginBean.getToken());

                    UserManager.getInstance().savePersonalSign(loginBean.getSignature());
                    UserManager.getInstance().saveBirthday(loginBean.getBirthday());
                    UserManager.getInstance().saveProvince(loginBean.getProvince());
                    UserManager.getInstance().saveCity(loginBean.getCity());
                    UserManager.getInstance().saveCountry(loginBean.getCounty());
                    UserManager.getInstance().savePoints(loginBean.getPoints());

                    BusUtil.post(new LoginEvent());

                    // An account with no phone number opens FogotPassWordActivity with
                    // LOGINPAGETYPE set to 1; this screen still finishes right after, with the
                    // session data and event already in place.
                    if (TextUtils.isEmpty(loginBean.getCellphone_num())){
                        Intent intent = new Intent();
                        intent.putExtra("LOGINPAGETYPE",1);
                        startActivity(FogotPassWordActivity.class,intent);
                    }

                    finishActivity();
                }else{
                    ToastUtil.show("数据错误");
                }
            }

            @Override
            public void onMyError(String code, String errorMsg) {
                // The fallback to thirdLogin happens only when the code equals B00000 and the
                // message also contains 已注册; any other error just shows its message.
                if (code.equals("B00000") && errorMsg.contains("已注册")){
                    thirdLogin();
                }else{
                    ToastUtil.show(errorMsg);
                }
            }

            // Overridden with an empty body, so any text passed to this hook is dropped; errors
            // reach the user only through onMyError above.
            @Override
            public void showToastInMainThread(String toastText) {
            }
        });
    }

    /**
     * Sends the credentials stored by thirdRegist and handles success the same way, including the
     * redirect to bind a phone when none is on the account.
     */
    private void thirdLogin(){
        LoginApi.thirdLogin(uid, openid, token, source, new JsonCallback<List<LoginBean>>() {
            @Override
            public void onMySuccess(List<LoginBean> loginBeans) {
                if (loginBeans != null && loginBeans.size() > 0){
                    LoginBean loginBean = loginBeans.get(0);

                    UserManager.getInstance().saveUserId(loginBean.getUid());
                    UserManager.getInstance().saveUserName(loginBean.getName());
                    UserManager.getInstance().saveUserImeag(loginBean.getAvatar_url());
                    UserManager.getInstance().saveUserType(loginBean.getRole_type());
                    UserManager.getInstance().saveUserPhone(loginBean.getCellphone_num());
                    UserManager.getInstance().saveToken(loginBean.getToken());

                    UserManager.getInstance().savePersonalSign(loginBean.getSignature());
                    UserManager.getInstance().saveBirthday(loginBean.getBirthday());
                    UserManager.getInstance().saveProvince(loginBean.getProvince());
                    UserManager.getInstance().saveCity(loginBean.getCity());
                    UserManager.getInstance().saveCountry(loginBean.getCounty());
                    UserManager.getInstance().savePoints(loginBean.getPoints());

                    BusUtil.post(new LoginEvent());

                    if (TextUtils.isEmpty(loginBean.getCellphone_num())){
                        Intent intent = new Intent();
                        intent.putExtra("LOGINPAGETYPE",1);
                        startActivity(FogotPassWordActivity.class,intent);
                    }

                    finishActivity();
                }else{
                    ToastUtil.show("数据错误");
                }
            }

            @Override
            public void onMyError(String code, String errorMsg) {
                // Runs the inherited error handling first, then also shows the message as a toast.
                super.onMyError(code, errorMsg);
                ToastUtil.show(errorMsg);
            }
        });
    }

    /**
     * Opens the recovery screen with no extras.
     */
    public void passWordFogot(){
        startActivity(FogotPassWordActivity.class);
    }

    public void registAccount(){
        startActivity(RegistActivity.class);
    }
}
