/*
 * Drives a screen that either recovers a password or binds a phone number, depending on an integer
 * type read from the launching intent and passed on to the view model. onCreate wires the binding,
 * reads the type, builds the title bar and attaches listeners in a fixed order. Three text
 * watchers re-evaluate the main button's enabled-looking style whenever any field changes. Focus
 * changes swap each field's hint for a floating tips label. Public getters check the field values,
 * show a toast and return an empty string when a value fails. The countdown and
 * password-visibility methods restyle the verification-code button and the new-password field.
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
import com.garravik.rsapp.databinding.ActivityFogotPassWordBinding;
import com.garravik.rsapp.ui.login.viewModel.FogotPassWordViewModel;

/**
 * Holds no data of its own beyond the screen type and the visibility toggle state; the binding and
 * view model it uses come from the generic base class.
 */
public class FogotPassWordActivity extends LKBindingActivity<FogotPassWordViewModel, ActivityFogotPassWordBinding> {

    /**
     * type: 0 找回密码
     * otherwise 绑定手机号
     */
    private int type = 0;

    /**
     * Shared by all three input fields; the cast to EditText holds because setListener registers
     * it only on those EditTexts.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            EditText editText = (EditText) view;

            switch (view.getId()) {
                case R.id.phoneNum:

                    if (hasFocus) {
                        // The hint is parked in the view's tag while focused, so losing focus can
                        // put it back; restoring therefore depends on an earlier focus gain having
                        // stored it.
                        view.setTag(editText.getHint().toString());
                        editText.setHint("");
                        dataBinding.phoneNumTips.setVisibility(View.VISIBLE);
                    } else {
                        editText.setHint(view.getTag().toString());
                        // The tips label stays visible after focus leaves if the field has text;
                        // only blank or whitespace-only input hides it again.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            dataBinding.phoneNumTips.setVisibility(View.INVISIBLE);
                        }
                    }

                    break;
                case R.id.validate:

                    if (hasFocus) {
                        view.setTag(editText.getHint().toString());
                        editText.setHint("");
                        dataBinding.validateTips.setVisibility(View.VISIBLE);
                    } else {
                        editText.setHint(view.getTag().toString());
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            dataBinding.validateTips.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;

                case R.id.newPassWord:

                    if (hasFocus) {
                        view.setTag(editText.getHint().toString());
                        editText.setHint("");
                        dataBinding.newPassWordTips.setVisibility(View.VISIBLE);
                    } else {
                        editText.setHint(view.getTag().toString());
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            dataBinding.newPassWordTips.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Keeps the main button pink with white text only when all three fields hold text, seen from
     * the phone field; the other two watchers apply the same rule from their own fields.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // This field's own text is tested untrimmed while the other two are trimmed, so a
            // phone value of "  " still counts as filled here.
            if (!TextUtils.isEmpty(editable.toString())) {

                if (!TextUtils.isEmpty(dataBinding.newPassWord.getText().toString().trim())
                        && !TextUtils.isEmpty(dataBinding.validate.getText().toString().trim())) {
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

            // Exactly 11 characters turns the send-code button on; 10 or 12 characters turn it off
            // again, so editing the number re-evaluates it on every keystroke.
            if (editable.toString().length() == 11) {
                dataBinding.textTimeCountDowm.setEnabled(true);
                dataBinding.textTimeCountDowm.setTextColor(getResources().getColor(R.color.white));
                dataBinding.textTimeCountDowm.setBackgroundResource(R.drawable.shape_5corner_pink_bg);

            } else {
                dataBinding.textTimeCountDowm.setEnabled(false);
                dataBinding.textTimeCountDowm.setTextColor(getResources().getColor(R.color.text_black_sub));
                dataBinding.textTimeCountDowm.setBackgroundResource(R.drawable.shape_5corner_gray_bg);

            }

        }
    };

    /**
     * Same all-fields-filled rule as phoneWatcher, but does not touch the send-code button.
     */
    private TextWatcher validateWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable.toString())) {

                if (!TextUtils.isEmpty(dataBinding.phoneNum.getText().toString().trim())
                        && !TextUtils.isEmpty(dataBinding.newPassWord.getText().toString().trim())) {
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
     * Same all-fields-filled rule, triggered by edits to the new password.
     */
    private TextWatcher newPassWordWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable.toString())) {

                if (!TextUtils.isEmpty(dataBinding.phoneNum.getText().toString().trim())
                        && !TextUtils.isEmpty(dataBinding.validate.getText().toString().trim())) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding variables are set first; getTransData must run before initTitle because the
        // title text depends on type.
        setViewModel();
        getTransData();
        initTitle();
        setListener();
        viewModel.setAct(this);


        // The bottom container is always hidden on this screen.
        dataBinding.bottomContainer.setVisibility(View.GONE);

    }

    private void getTransData() {
        Intent intent = getIntent();
        // A missing extra falls back to 0, the password-recovery mode.
        type = intent.getIntExtra("LOGINPAGETYPE", 0);
        viewModel.setType(type);
    }

    @NonNull
    @Override
    public FogotPassWordViewModel createViewModel() {
        // Hook for the base class, which builds the view model from this class literal.
        return createViewModel(FogotPassWordViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        // Hook for the base class, which inflates this layout into dataBinding.
        return R.layout.activity_fogot_pass_word;
    }

    private void setViewModel() {
        dataBinding.setViewModel(viewModel);
        // Exposes this activity to the layout as the thirdLogin variable, so binding expressions
        // can reach its public methods.
        dataBinding.setThirdLogin(this);
    }

    private void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.imgresLeftId = R.drawable.icon_login_title_left;
        titleUtil.setLeftListener(view -> FogotPassWordActivity.this.finish());
        if (type == 0) {
            titleUtil.leftText = "找回密码";
        } else {
            titleUtil.leftText = "绑定手机号";
        }
        // Title fields must be assigned before this call, since initTitle applies them.
        titleUtil.initTitle(4, "");
    }

    @Override
    protected void onPause() {
        // Keyboard is hidden before the base pause runs.
        hidKeyBord();
        super.onPause();
    }

    private void setListener() {

        // Focus handling and text watching are attached to the same three fields, so the focus
        // switch covers every id registered here.
        dataBinding.phoneNum.setOnFocusChangeListener(focusChangeListener);
        dataBinding.validate.setOnFocusChangeListener(focusChangeListener);
        dataBinding.newPassWord.setOnFocusChangeListener(focusChangeListener);

        dataBinding.phoneNum.addTextChangedListener(phoneWatcher);
        dataBinding.validate.addTextChangedListener(validateWatcher);
        dataBinding.newPassWord.addTextChangedListener(newPassWordWatcher);
    }


    /**
     * Public so code holding this activity can drive the countdown; each tick disables and greys
     * the send-code button.
     */
    public void setCountDown(long millisUntilFinished) {
        dataBinding.textTimeCountDowm.setEnabled(false);
        dataBinding.textTimeCountDowm.setTextColor(getResources().getColor(R.color.text_black_sub));
        dataBinding.textTimeCountDowm.setBackgroundResource(R.drawable.shape_5corner_gray_bg);

        // Integer division drops the fraction, so 59999 ms shows as 59 seconds.
        String countDowText = String.format(getResources().getString(R.string.phone_verification_code_count_down), millisUntilFinished / 1000);
        dataBinding.textTimeCountDowm.setText(countDowText);

    }

    /**
     * Restores the enabled pink style and replaces the countdown text with a resend label.
     */
    public void setCountDownFinish() {
        dataBinding.textTimeCountDowm.setEnabled(true);
        dataBinding.textTimeCountDowm.setTextColor(getResources().getColor(R.color.white));
        dataBinding.textTimeCountDowm.setText(getResources().getString(R.string.text_verification_again));
        dataBinding.textTimeCountDowm.setBackgroundResource(R.drawable.shape_5corner_pink_bg);
    }

    /**
     * Returns an empty string on failure after a toast, so callers must treat "" as invalid input.
     */
    public String getValidateCode() {
        String code = dataBinding.validate.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("验证码不能为空");
            return "";
        } else {
            // Only the length is checked: "12345" fails with five characters, while any six
            // characters, digits or not, pass.
            if (code.length() != 6) {
                ToastUtil.show("验证码位数不对");
                return "";
            }
        }

        return code;
    }

    /**
     * Same empty-string-on-failure contract as getValidateCode; the format rule comes from
     * RegexUtils.isMobileSimple.
     */
    public String getPhone() {
        String phone = dataBinding.phoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("手机号不能为空");
            return "";
        } else {
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtil.show("手机号格式不正确");
                return "";
            }
        }
        return phone;
    }

    /**
     * Only emptiness is checked here; a trimmed value such as "abc" is returned as is.
     */
    public String getNewPassWord() {
        String newPassWord = dataBinding.newPassWord.getText().toString().trim();
        if (TextUtils.isEmpty(newPassWord)) {
            ToastUtil.show("新密码必须是8到16位的数字字母组合");
            return "";
        }
        return newPassWord;
    }


    /**
     * 1 means the new password is masked, 2 means it is shown; switcherType flips between them.
     */
    private int inputType = 1;

    /**
     * Expects the clicked view to be an ImageView, whose icon is swapped to match the new state.
     */
    public void switcherType(View view) {
        if (inputType == 1) {//密码不可视
            inputType = 2;//密码可见
            ((ImageView) view).setImageResource(R.drawable.icon_eye_hide);
            // A null transformation method shows the raw characters.
            dataBinding.newPassWord.setTransformationMethod(null);
        } else {
            inputType = 1;//密码不可视
            ((ImageView) view).setImageResource(R.drawable.icon_eye);
            dataBinding.newPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor back to the end of the text after the transformation change.
        dataBinding.newPassWord.setSelection(dataBinding.newPassWord.getText().length());
    }
}
