/*
 * Drives a screen that either resets a password or binds a phone number, depending on the mode
 * given to setType. Input comes from the activity attached with setAct, which must be called
 * before any method that reads it. Phone, code and password are each checked for emptiness and
 * then sent through LoginApi. On success the phone and password are saved in UserManager and the
 * screen closes. getValidateCode asks the server to send a code and drives a sixty-second
 * countdown on the activity.
 */
package com.garravik.rsapp.ui.login.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.LoginApi;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.login.FogotPassWordActivity;

import java.util.List;

public class FogotPassWordViewModel extends LKViewModel {

    /**
     * Screen that supplies the input and shows the countdown; stays null until setAct runs.
     */
    private FogotPassWordActivity acivity;
    /**
     * Title text bound to the layout; only setType fills it.
     */
    public final ObservableField<String> des = new ObservableField<>();
    /**
     * Hint for the password field; set together with des so both always match the mode.
     */
    public final ObservableField<String> hintDes = new ObservableField<>();
    /**
     * Mode flag: 0 selects password reset and any other value selects phone binding; it is 0 until
     * setType runs.
     */
    private int type;

    public FogotPassWordViewModel(@NonNull Application application, LKCommonViewModel activityViewModel) {
        super(application, activityViewModel);
    }

    /**
     * Sets the mode and both bound labels in one step, so the texts shown always describe the
     * action findPassWord will take.
     */
    public void setType(int type){
        this.type = type;
        if (type == 0){
            des.set("找回密码");
            hintDes.set("新密码");
        }else{
            des.set("绑定手机号");
            hintDes.set("密码");
        }
    }

    /**
     * Single entry point for the submit action; the branch depends only on the mode stored by
     * setType.
     */
    public void findPassWord(){
        if (type == 0){
            typeFindPSD();
        }else{
            bindPhone();
        }
    }

    private void typeFindPSD(){
        // An empty phone, code or password ends the call silently, with no request and no message.
        if (TextUtils.isEmpty(acivity.getPhone())){
            return;
        }

        if (TextUtils.isEmpty(acivity.getValidateCode())){
            return;
        }

        if (TextUtils.isEmpty(acivity.getNewPassWord())){
            return;
        }

        String phone = acivity.getPhone();
        String code = acivity.getValidateCode();

        // Values are sent in the order phone, new password, code; the success handler reads phone
        // and password from the activity again, so it stores what the fields hold when the
        // response arrives.
        LoginApi.resetPasswd(phone, acivity.getNewPassWord(), code, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> bean) {
                ToastUtil.show("找回密码成功，请前往登陆");

                UserManager.getInstance().saveUserPhone(acivity.getPhone());
                UserManager.getInstance().saveUserPsd(acivity.getNewPassWord());

                finishActivity();
            }
        });
    }

    private void bindPhone(){
        if (TextUtils.isEmpty(acivity.getPhone())){
            return;
        }

        if (TextUtils.isEmpty(acivity.getValidateCode())){
            return;
        }

        if (TextUtils.isEmpty(acivity.getNewPassWord())){
            return;
        }

        // Kept as finals so the success callback saves exactly the values that were sent.
        final String phone = acivity.getPhone();
        String code = acivity.getValidateCode();
        final String psd = acivity.getNewPassWord();

        LoginApi.bindPhone(phone, psd, code, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> bean) {
                ToastUtil.show("绑定手机号成功");

                UserManager.getInstance().saveUserPhone(phone);
                UserManager.getInstance().saveUserPsd(psd);

                finishActivity();
            }
        });
    }

    @SuppressLint("StringFormatInvalid")
    public void getValidateCode(){
        String phone = acivity.getPhone();
        if (TextUtils.isEmpty(phone)){
            return;
        }

        // Runs for 60000 ms with a tick every 1000 ms; each tick passes the remaining milliseconds
        // to the activity, for example about 45000 after fifteen seconds, and onFinish lets it
        // restore its normal state.
        CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                acivity.setCountDown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                acivity.setCountDownFinish();
            }
        };

        // The countdown starts before the request and does not depend on its result, so it keeps
        // running even if sending the code fails.
        countDownTimer.start();

        LoginApi.getVerificationCode(phone, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> bean) {
                ToastUtil.show("验证码已发出");
            }
        });

    }

    public void setAct(FogotPassWordActivity act){
        this.acivity = act;
    }
}
