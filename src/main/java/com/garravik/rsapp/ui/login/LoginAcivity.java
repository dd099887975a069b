/*
 * Login screen that binds a LoginViewModel to its layout and restyles the login button as the
 * phone and password fields fill. It shows tip labels while a field is focused, and starts
 * third-party authorization through UMShareAPI. The returned profile fields go to
 * viewModel.thirdRegist with a platform code, and the screen closes when a RegistLoginEvent
 * arrives on the bus. onCreate binds first, then sets up the title and listeners, then prefills
 * the fields, then registers on the bus, which onDestroy undoes.
 */
package com.garravik.rsapp.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.eventbean.RegistLoginEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.databinding.ActivityLoginAcivityBinding;
import com.garravik.rsapp.ui.login.viewModel.LoginViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAcivity extends LKBindingActivity<LoginViewModel, ActivityLoginAcivityBinding> {


    /**
     * Shared by both fields. On focus gain it saves the hint in the view's tag, blanks the hint
     * and shows the tip label. On focus loss it puts the hint back from that tag, so it depends on
     * a gain having come first. The tip is hidden again only if the trimmed text is empty, so a
     * filled field keeps its label.
     */
    private android.view.View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The cast holds because setListener attaches this listener only to the two EditText
            // fields.
            EditText editText = (EditText) v;
            switch (v.getId()) {
                case R.id.phoneNum:
                    if (hasFocus) {//获得焦点
                        v.setTag(editText.getHint().toString());
                        editText.setHint("");
                        dataBinding.phoneNumTips.setVisibility(View.VISIBLE);
                    } else {//失去焦点
                        editText.setHint(v.getTag().toString());
                        String value = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(value)) {
                            // INVISIBLE rather than GONE keeps the label's space, so the layout
                            // does not shift as focus moves.
                            dataBinding.phoneNumTips.setVisibility(View.INVISIBLE);
                        }
                    }

                    break;
                case R.id.password:
                    if (hasFocus) {
                        v.setTag(editText.getHint().toString());
                        editText.setHint("");
                        dataBinding.passwordTips.setVisibility(View.VISIBLE);
                    } else {
                        editText.setHint(v.getTag().toString());
                        String value = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(value)) {
                            dataBinding.passwordTips.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * The button gets the pink active style only when this field is non-empty and the trimmed
     * password is non-empty; every other case gets the gray outline style. For example, phone
     * "138" with an empty password stays gray.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                String pass = dataBinding.password.getText().toString().trim();
                if (!TextUtils.isEmpty(pass)) {
                    dataBinding.tvLoginBtn.setBackgroundResource(R.drawable.shape_33corner_pink_bg);
                    dataBinding.tvLoginBtn.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    dataBinding.tvLoginBtn.setBackgroundResource(R.drawable.shape_33corner_gray_stroke_white_bg);
                    dataBinding.tvLoginBtn.setTextColor(Color.parseColor("#C1C1C1"));
                }
            } else {
                dataBinding.tvLoginBtn.setBackgroundResource(R.drawable.shape_33corner_gray_stroke_white_bg);
                dataBinding.tvLoginBtn.setTextColor(Color.parseColor("#C1C1C1"));
            }
        }
    };
    /**
     * Mirrors phoneWatcher from the password side, so the style updates whichever field is filled
     * last. Typing "a" into the password while the phone holds "138" turns the button pink.
     */
    private TextWatcher passWordWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                String phone = dataBinding.phoneNum.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    dataBinding.tvLoginBtn.setBackgroundResource(R.drawable.shape_33corner_pink_bg);
                    dataBinding.tvLoginBtn.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    dataBinding.tvLoginBtn.setBackgroundResource(R.drawable.shape_33corner_gray_stroke_white_bg);
                    dataBinding.tvLoginBtn.setTextColor(Color.parseColor("#C1C1C1"));
                }
            } else {
                dataBinding.tvLoginBtn.setBackgroundResource(R.drawable.shape_33corner_gray_stroke_white_bg);
                dataBinding.tvLoginBtn.setTextColor(Color.parseColor("#C1C1C1"));
            }
        }
    };
    /**
     * Receives the result of getPlatformInfo started in thirdLogin.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Each branch passes the same profile keys with a different platform code: "2" for QQ,
            // "1" for WeChat and "3" for Sina. Any other platform is ignored.
            if (share_media == SHARE_MEDIA.QQ) {
                String screenName = map.get("name");
                String unionid = map.get("uid");
                String openId = map.get("openid");
                String acToken = map.get("accessToken");
                String gender = map.get("gender");
                String figureurl = map.get("iconurl");
                viewModel.thirdRegist(unionid, openId, acToken, "2",screenName,gender,figureurl);

            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                String screenName = map.get("name");
                String unionid = map.get("uid");
                String openId = map.get("openid");
                String acToken = map.get("accessToken");
                String gender = map.get("gender");
                String figureurl = map.get("iconurl");
                viewModel.thirdRegist(unionid, openId, acToken, "1",screenName,gender,figureurl);
            } else if (share_media == SHARE_MEDIA.SINA) {
                String screenName = map.get("name");
                String unionid = map.get("uid");
                // For Sina the openId argument is read from the "id" key instead of "openid".
                String openId = map.get("id");
                String acToken = map.get("accessToken");
                String gender = map.get("gender");
                String figureurl = map.get("iconurl");
                viewModel.thirdRegist(unionid, openId, acToken, "3",screenName,gender,figureurl);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Error and cancel only show a toast; nothing is sent to the view model.
            showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showToast("取消授权");

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gets the view model and activity before anything else reads dataBinding
        // variables.
        setViewModel();
        initTitle();
        setListener();
        // Gives the view model a reference to this activity.
        viewModel.setAct(this);
        // Hides the bottom container on every launch.
        dataBinding.bottomContainer.setVisibility(View.GONE);
        // Paired with the unregister in onDestroy so upDtReplay can receive events only while the
        // activity exists.
        BusUtil.register(this);
    }

    @NonNull
    @Override
    public LoginViewModel createViewModel() {
        return createViewModel(LoginViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_acivity;
    }

    private void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.imgresLeftId = R.drawable.icon_login_title_left;
        titleUtil.leftText ="登录";
        // Passes mode 4 with an empty centre title; the left icon and "登录" text set above are used
        // by that call.
        titleUtil.initTitle(4, "");
        titleUtil.setLeftListener(v -> finish());
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before the activity leaves the foreground.
        hidKeyBord();
        super.onPause();
    }

    /**
     * Delivered on the main thread. Any RegistLoginEvent closes this screen, whatever its
     * contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDtReplay(RegistLoginEvent event) {
        finish();
    }

    /**
     * Returns the trimmed phone field text.
     */
    public String getAccountText() {
        return dataBinding.phoneNum.getText().toString().trim();
    }

    /**
     * Trimmed like getAccountText, so leading or trailing spaces never reach the caller.
     */
    public String getPasswordText() {
        return dataBinding.password.getText().toString().trim();
    }

    private void setViewModel() {
        // Exposes both the view model and this activity to layout binding expressions.
        dataBinding.setViewModel(viewModel);
        dataBinding.setLogin(this);
    }

    private void setListener() {
        dataBinding.phoneNum.setOnFocusChangeListener(focusChangeListener);
        dataBinding.password.setOnFocusChangeListener(focusChangeListener);
        dataBinding.phoneNum.addTextChangedListener(phoneWatcher);
        dataBinding.password.addTextChangedListener(passWordWatcher);
        // The watchers are attached before the saved phone and password are set, so prefilled
        // values also run the button-style logic.
        dataBinding.phoneNum.setText(UserManager.getInstance().getUserPhone());
        dataBinding.password.setText(UserManager.getInstance().getUserPsd());
    }

    /**
     * Maps 0 to Sina, 1 to WeChat and 2 to QQ. Any other index keeps the QQ default, so an unknown
     * value still starts QQ authorization.
     */
    public void thirdLogin(int i) {
        UMShareConfig config = new UMShareConfig();
        // The config asks for authorization to be part of fetching user info, so the listener's
        // onComplete receives token fields.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        umShareAPI.setShareConfig(config);
        SHARE_MEDIA platformsss = SHARE_MEDIA.QQ;
        switch (i) {
            case 0://sina登录
                platformsss = SHARE_MEDIA.SINA;
                break;
            case 1://wx登录
                platformsss = SHARE_MEDIA.WEIXIN;
                break;
            case 2://qq登录
                platformsss = SHARE_MEDIA.QQ;
                break;
            default:
                break;
        }
        // The result comes back asynchronously through umAuthListener, not as a return value.
        umShareAPI.getPlatformInfo(this, platformsss, umAuthListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the UMShareAPI flow started in thirdLogin can finish and reach
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops bus events from reaching a destroyed activity.
        BusUtil.unregister(this);
    }


}
