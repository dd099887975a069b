/*
 * Drives a sign-up screen with three input fields (phone number, verification code, password) and
 * an alternative sign-up through a third-party social account. Focus and text listeners change
 * hints, tip labels and the look of the register and code-request buttons as the user types, while
 * the validating getters and the countdown setters are public so other code can use them.
 * Third-party sign-up goes from thirdLogin through the UMeng SDK to umAuthListener, which pulls
 * the account fields out of the returned map and hands them to the view model's thirdRegist.
 * onActivityResult must forward results to the SDK for that callback path to complete.
 */
package com.garravik.rsapp.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.utils.RegexUtils;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.databinding.ActivityRegistBinding;
import com.garravik.rsapp.ui.login.viewModel.RegistViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class RegistActivity extends LKBindingActivity<RegistViewModel, ActivityRegistBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding receives the view model and this activity before any listener is attached;
        // the view model also gets a back-reference to the activity through setAct.
        setViewModel();
        initTitle();
        setListener();

        viewModel.setAct(this);
        dataBinding.bottomContainer.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public RegistViewModel createViewModel() {
        return createViewModel(RegistViewModel.class);
    }

    private void setViewModel(){
        dataBinding.setViewModel(viewModel);
        // Gives the binding a reference to this activity besides the view model.
        dataBinding.setThirdLogin(this);
    }

    private void initTitle(){
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.leftText = "注册";
        titleUtil.imgresLeftId = R.drawable.icon_login_title_left;
        titleUtil.initTitle(4,"");
        // The left side of the title bar closes this screen.
        titleUtil.setLeftListener(v -> finish());
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before the superclass pause runs.
        hidKeyBord();
        super.onPause();
    }

    private void setListener(){
        // One focus listener serves all three fields and tells them apart by view id.
        dataBinding.phoneNum.setOnFocusChangeListener(focusChangeListener);
        dataBinding.validate.setOnFocusChangeListener(focusChangeListener);
        dataBinding.passWord.setOnFocusChangeListener(focusChangeListener);

        // Each field has its own watcher, but all three recompute the same register-button look
        // from the whole form.
        dataBinding.phoneNum.addTextChangedListener(phoneWatcher);
        dataBinding.validate.addTextChangedListener(validateWatcher);
        dataBinding.passWord.addTextChangedListener(passWordWatcher);
    }

    /**
     * When a field gains focus, its hint is moved into the view's tag and the hint is cleared, so
     * the tip label above replaces it. On focus loss the hint comes back from the tag. This relies
     * on the focus-gain branch having run first for that view. The tip label is hidden again only
     * if the field is blank after trimming, so a filled field keeps its label.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = (EditText) v;
            switch (v.getId()){
                case R.id.phoneNum:
                    if(hasFocus){
                        v.setTag(editText.getHint().toString());
                        editText.setHint("");
                        dataBinding.phoneNumTips.setVisibility(View.VISIBLE);
                    }else{
                        editText.setHint(v.getTag().toString());
                        if(TextUtils.isEmpty(editText.getText().toString().trim()))
                            dataBinding.phoneNumTips.setVisibility(View.INVISIBLE);
                    }
                    break;
                case R.id.validate:
                    if(hasFocus){
                        v.setTag(editText.getHint().toString());
                        editText.setHint("");
                        dataBinding.validateTips.setVisibility(View.VISIBLE);
                    }else{
                        editText.setHint(v.getTag().toString());
                        if(TextUtils.isEmpty(editText.getText().toString().trim()))
                            dataBinding.validateTips.setVisibility(View.INVISIBLE);
                    }
                    break;
                case R.id.passWord:
                    if(hasFocus){
                        v.setTag(editText.getHint().toString());
                        editText.setHint("");
                        dataBinding.passWordTips.setVisibility(View.VISIBLE);
                    }else{
                        editText.setHint(v.getTag().toString());
                        if(TextUtils.isEmpty(editText.getText().toString().trim()))
                            dataBinding.passWordTips.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    };

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(!TextUtils.isEmpty(s.toString())){
                if(!TextUtils.isEmpty(dataBinding.passWord.getText().toString().trim())
                        && !TextUtils.isEmpty(dataBinding.validate.getText().toString().trim())){
                    dataBinding.tvRegistBtn.setBackgroundResource(R.drawable.shape_33corner_pink_bg);
                    dataBinding.tvRegistBtn.setTextColor(Color.parseColor("#ffffff"));
                }else{
                    dataBinding.tvRegistBtn.setBackgroundResource(R.drawable.shape_33corner_gray_stroke_white_bg);
                    dataBinding.tvRegistBtn.setTextColor(Color.parseColor("#C1C1C1"));
                }
            }else{
                dataBinding.tvRegistBtn.setBackgroundResource(R.drawable.shape_33corner_gray_stroke_white_bg);
                dataBinding.tvRegistBtn.setTextColor(Color.parseColor("#C1C1C1"));
            }

            // 手机号
            if(s.toString().length() == 11){
                dataBinding.textTimeCountDowm.setEnabled(true);
                dataBinding.textTimeCountDowm.setTextColor(getResources().getColor(R.color.white));
                dataBinding.textTimeCountDowm.setBackgroundResource(R.drawable.shape_5corner_pink_bg);
            }else{
                dataBinding.textTimeCountDowm.setEnabled(false);
                dataBinding.textTimeCountDowm.setTextColor(getResources().getColor(R.color.text_black_sub));
                dataBinding.textTimeCountDowm.setBackgroundResource(R.drawable.shape_5corner_gray_bg);
            }
        }
    };

    private TextWatcher validateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(!TextUtils.isEmpty(s.toString())){
                if(!TextUtils.isEmpty(dataBinding.phoneNum.getText().toString().trim())
                        && !TextUtils.isEmpty(dataBinding.passWord.getText().toString().trim())){
                    dataBinding.tvRegistBtn.setBackgroundResource(R.drawable.shape_33corner_pink_bg);
                    dataBinding.tvRegistBtn.setTextColor(Color.parseColor("#ffffff"));
                }else{
                    dataBinding.tvRegistBtn.setBackgroundResource(R.drawable.shape_33corner_gray_stroke_white_bg);
                    dataBinding.tvRegistBtn.setTextColor(Color.parseColor("#C1C1C1"));
                }
            }else{
                dataBinding.tvRegistBtn.setBackgroundResource(R.drawable.shape_33corner_gray_stroke_white_bg);
                dataBinding.tvRegistBtn.setTextColor(Color.parseColor("#C1C1C1"));
            }
        }
    };

    private TextWatcher passWordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(!TextUtils.isEmpty(s.toString())){
                if(!TextUtils.isEmpty(dataBinding.phoneNum.getText().toString().trim())
                        && !TextUtils.isEmpty(dataBinding.validate.getText().toString().trim())){
                    dataBinding.tvRegistBtn.setBackgroundResource(R.drawable.shape_33corner_pink_bg);
                    dataBinding.tvRegistBtn.setTextColor(Color.parseColor("#ffffff"));
                }else{
                    dataBinding.tvRegistBtn.setBackgroundResource(R.drawable.shape_33corner_gray_stroke_white_bg);
                    dataBinding.tvRegistBtn.setTextColor(Color.parseColor("#C1C1C1"));
                }
            }else{
                dataBinding.tvRegistBtn.setBackgroundResource(R.drawable.shape_33corner_gray_stroke_white_bg);
                dataBinding.tvRegistBtn.setTextColor(Color.parseColor("#C1C1C1"));
            }
        }
    };

    /**
     * Locks the code-request button while a countdown runs and shows the remaining whole seconds.
     * Integer division truncates, so 59500 ms displays as 59.
     */
    public void setCountDown(long millisUntilFinished){
        dataBinding.textTimeCountDowm.setEnabled(false);
        dataBinding.textTimeCountDowm.setTextColor(getResources().getColor(R.color.text_black_sub));
        dataBinding.textTimeCountDowm.setBackgroundResource(R.drawable.shape_5corner_gray_bg);
        String content = String.format(getResources().getString(R.string.phone_verification_code_count_down),(millisUntilFinished/1000));
        dataBinding.textTimeCountDowm.setText(content);
    }

    /**
     * Ends the countdown state: re-enables the button, restores the pink style and swaps in the
     * retry text.
     */
    public void setCountDownFinish(){
        dataBinding.textTimeCountDowm.setEnabled(true);
        dataBinding.textTimeCountDowm.setTextColor(getResources().getColor(R.color.white));
        dataBinding.textTimeCountDowm.setText(getResources().getString(R.string.text_verification_again));
        dataBinding.textTimeCountDowm.setBackgroundResource(R.drawable.shape_5corner_pink_bg);
    }

    /**
     * Returns the trimmed code, or an empty string after showing a toast. Callers must treat an
     * empty result as a failure. For example, "12345" fails the six-character check and yields "",
     * while " 123456 " yields "123456".
     */
    public String getValidateCode(){
        String code = dataBinding.validate.getText().toString().trim();
        if(TextUtils.isEmpty(code)){
            ToastUtil.show("验证码不能为空");
            return "";
        }
        if(code.length() != 6){
            ToastUtil.show("验证码位数不对");
            return "";
        }
        return code;
    }

    /**
     * Returns the trimmed phone number, or an empty string after a toast when it is blank or
     * RegexUtils.isMobileSimple rejects it.
     */
    public String getPhone(){
        String phone =dataBinding.phoneNum.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtil.show("手机号不能为空");
            return "";
        }
        if(!RegexUtils.isMobileSimple(phone)){
            ToastUtil.show("手机号格式不正确");
            return "";
        }
        return phone;
    }

    /**
     * Rejects only blank input, with a toast; any non-blank trimmed value is returned as is.
     */
    public String getPassWord(){
        String passWord =dataBinding.passWord.getText().toString().trim();
        if(TextUtils.isEmpty(passWord)){
            ToastUtil.show("新密码必须是8到16位的数字字母组合");
            return "";
        }
        return passWord;
    }

    /**
     * 第三方登陆
     */
    public void thirdLogin(int loginType){
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        SHARE_MEDIA platform = SHARE_MEDIA.QQ;
        switch (loginType){
            case 0:
                //微博
                platform = SHARE_MEDIA.SINA;
                break;
            case 1:
                //微信
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                // QQ
                platform = SHARE_MEDIA.QQ;
                break;
        }
        mShareAPI.getPlatformInfo(this, platform, umAuthListener);
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            String userNickName = "";
            String openid = "";
            String accessToken = "";
            String sex = "";
            String loginType = "";
            String iconUrl = "";
            String unionId = "";
            switch (share_media){
                case QQ:
                    userNickName = map.get("name");
                    unionId = map.get("uid");
                    openid =  map.get("openid");
                    accessToken = map.get("accessToken");
                    sex = map.get("gender");
                    loginType = "2";
                    iconUrl = map.get("iconurl");
                    break;
                case WEIXIN:
                    userNickName = map.get("name");
                    unionId = map.get("uid");
                    openid = map.get("openid");
                    accessToken = map.get("accessToken");
                    sex = map.get("gender");
                    loginType = "1";
                    iconUrl = map.get("iconurl");
                    break;
                case SINA:
                    userNickName = map.get("name");
                    unionId = map.get("uid");
                    openid =  map.get("id");
                    accessToken = map.get("accessToken");
                    sex = map.get("gender");
                    loginType = "3";
                    iconUrl = map.get("iconurl");
                    break;
            }
            // Parameter order here is unionId, openid, accessToken, loginType, nickname, sex,
            // iconUrl; it must match thirdRegist's signature.
            viewModel.thirdRegist(unionId,openid,accessToken,loginType,userNickName,sex,iconUrl);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Authorization failure and cancellation only show a toast and never reach the view
            // model.
            showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showToast("取消授权");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the UMeng SDK so the authorization screen started by
        // getPlatformInfo can report back to umAuthListener.
        UMShareAPI.get(RegistActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tracks password visibility: 1 means masked and 2 means plain text. It starts at 1, matching
     * a field that begins masked.
     */
    private int type = 1;
    /**
     * Each call flips the state, the eye icon on the clicked ImageView and the password field's
     * transformation. A null transformation shows the plain text, and PasswordTransformationMethod
     * masks it again. The view passed in must be an ImageView.
     */
    public void switcherType(View view){
        if(type==1){
            type=2;
            ((ImageView)view).setImageResource(R.drawable.icon_eye_hide);
            dataBinding.passWord.setTransformationMethod(null);
        }else{
            type=1;
            ((ImageView)view).setImageResource(R.drawable.icon_eye);
            dataBinding.passWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        //切换后将EditText光标置于末尾
        dataBinding.passWord.setSelection(dataBinding.passWord.getText().length());
    }
}
