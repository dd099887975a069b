/*
 * Runs one screen for two flows, registration or password reset, chosen by the int extra read in
 * onCreate. getVerifyCode checks the phone length, starts a 60 s countdown that locks the send
 * button, and on a worker thread stores a random code in mStrVerifyCode and sends it by SMS.
 * submit validates the fields and compares the typed code with mStrVerifyCode, then calls
 * ResetPassword or createuser. Each of those sends a signed GET through Volley, stores the login
 * data in DataManager on success and then switches the screen. A code must be requested before
 * submit can pass.
 */
package com.garravik.rsapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garravik.rsapp.CustomView.UIPublicAction;
import com.garravik.rsapp.NetInterface.NetOperation;
import com.garravik.rsapp.NetInterface.ProtocolManager;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.Public.Utility;
import com.garravik.rsapp.R;
import com.garravik.rsapp.ThirdLib.SmsSenderUtil;
import com.garravik.rsapp.ThirdLib.SmsSingleSender;
import com.garravik.rsapp.database.LukeDataBase;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.datatype.LoginInfo;
import com.garravik.rsapp.volleyHelper.ApplicationController;
import com.garravik.rsapp.volleyHelper.GlobalProcessDialog;
import com.garravik.rsapp.volleyHelper.GsonRequest;
import com.garravik.rsapp.volleyHelper.VolleyErrorHelper;

public class RegisterActivity extends Activity {
    @BindView(R.id.phonenum)
    EditText mPhonenum;
    @BindView(R.id.verify_code)
    EditText mVerifyCode;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.get_verifycode)
    TextView mGetVerifycode;
    @BindView(R.id.error_info)
    TextView mErrorInfo;
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;
    @BindView(R.id.tv_sucess_info)
    TextView mTvSucessInfo;
    @BindView(R.id.login)
    TextView mLogin;
    @BindView(R.id.lin_success_info)
    LinearLayout mLinSuccessInfo;
    /**
     * Only Constants.TYPE_FORGET selects the reset path; every other value, including the default,
     * registers.
     */
    int mType; //注册 或者 修改密码
    /**
     * Written by the SMS worker thread and read by submit; it stays null until the first request,
     * and equals(null) is false, so submit rejects any code typed before then.
     */
    String mStrVerifyCode;

    TimeCount mTimer = new TimeCount(60000, 1000);// 60s倒计时
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the platform throws because content has already been
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_register);
        // Runs after setContentView so the bound ids exist; it also wires the submit and send-code
        // clicks.
        ButterKnife.bind(this);
        TextView tvTitle = (TextView) findViewById(R.id.title_text);
        tvTitle.setText("注册");

        Intent intent = getIntent();
        // An intent without the extra falls back to registration.
        mType = intent.getIntExtra(Constants.TYPE, Constants.TYPE_REGISTER);
        if (mType == Constants.TYPE_FORGET) {
            mPassword.setHint(R.string.hint_new_password);
            tvTitle.setText("重置密码");
        }
        InitCtrls();
    }

    void InitCtrls() {

    }

    @OnClick(R.id.get_verifycode)
    void getVerifyCode() {
        final String strPhoneNum = mPhonenum.getText().toString();
        // Only the length is checked, so a 10-character entry is rejected with the phone hint and
        // focus moved back to that field.
        if (strPhoneNum.length() != 11) {
            UIPublicAction.ShowErrorInfo(mErrorInfo, getResources().getString(R.string.hint_phonenum));
            UIPublicAction.setEditFocus(mPhonenum, this);
        } else {
            // The countdown starts before the send thread, so the button stays locked for 60 s
            // whether or not sending succeeds.
            mTimer.start();
            // Sending runs off the UI thread so the screen stays responsive while the SMS request
            // is made.
            Thread thread=new Thread(new Runnable()
            {
                @Override
                public void run() {
                    int appid = 0;
                    String appkey = "YOUR_SMS_APP_KEY";
                    try {
                        SmsSingleSender smsSingleSender = new SmsSingleSender(appid, appkey);
                        int nRandom= SmsSenderUtil.getRandom();
                        // The new code replaces any earlier one, so only the most recently
                        // requested code is accepted by submit.
                        mStrVerifyCode=String.valueOf(nRandom);
                        smsSingleSender.send(strPhoneNum, nRandom);
                    } catch (Exception e) {
                        // A failure is only printed, and the user sees no error message.
                        e.printStackTrace();
                    }

                }
            });
            thread.start();
        }
    }

    @OnClick(R.id.submit)
    void submit() {
        // Clears the previous error before the checks run again.
        mErrorInfo.setVisibility(View.INVISIBLE);
        final String strPhoneNum = mPhonenum.getText().toString();
        String strVerifyCode = mVerifyCode.getText().toString();
        String strPassword = mPassword.getText().toString();
        // The checks run in a fixed order and stop at the first failure, so only one message shows
        // at a time; for example, an empty code and an empty password report only the code.
        if (strPhoneNum.length() != 11) {
            UIPublicAction.ShowErrorInfo(mErrorInfo, getResources().getString(R.string.hint_phonenum));
            UIPublicAction.setEditFocus(mPhonenum, this);
        } else if (strVerifyCode.isEmpty()) {
            UIPublicAction.ShowErrorInfo(mErrorInfo, getResources().getString(R.string.hint_verify_code));
            UIPublicAction.setEditFocus(mVerifyCode, this);
        } else if (!strVerifyCode.equals(mStrVerifyCode)) {
            UIPublicAction.ShowErrorInfo(mErrorInfo, "验证码不正确");
            UIPublicAction.setEditFocus(mVerifyCode, this);
        }else if (strPassword.isEmpty()) {
            UIPublicAction.ShowErrorInfo(mErrorInfo, getResources().getString(R.string.hint_password));
            UIPublicAction.setEditFocus(mPassword, this);
        } else {
            if (mType == Constants.TYPE_FORGET) {
                ResetPassword(strPhoneNum, strPassword);
            } else {
                createuser(strPhoneNum, strPassword);
            }
        }
    }

    /**
     * Shows a progress dialog that both listeners close. A ret of 1 is a failure that shows the
     * server message; any other ret counts as success and stores the login flag, phone, MD5 of the
     * password, user id and token before forgetJumpToMain.
     */
    private void ResetPassword(final String strPhoneNum, final String strPassword) {
        GlobalProcessDialog.ShowProcessDialog(this, "重置密码中…………");
        Response.Listener<LoginInfo> listener = new Response.Listener<LoginInfo>() {
            @Override
            public void onResponse(LoginInfo response) {
                GlobalProcessDialog.StopProcessDialog();
                if (response.getRet() == 1) {
                    Utility.ShowToast(ApplicationController.getInstance().getContext(), response.getMessage());
                } else {
                    DataManager.getInstance().setLoginFlag(true);
                    DataManager.getInstance().setPhoneNum(strPhoneNum);
                    DataManager.getInstance().setPassword(Utility.MD5(strPassword));
                    DataManager.getInstance().setUserId(response.getUserid());
                    //保存Token
                    DataManager.getInstance().setToken(response.getToken());
                    forgetJumpToMain();
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalProcessDialog.StopProcessDialog();
                Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
            }
        };
        // The query holds the phone number and the MD5 of the password, never the plain text. The
        // signature is appended straight after it, and the base URL comes from index 3, where
        // createuser uses 2.
        String strParam = "phonenum=" + strPhoneNum + "&password=" + Utility.MD5(strPassword);
        String strSignaure = Utility.getSignature(strParam);
        String strUrl = ProtocolManager.getUrl(3) + strParam + strSignaure;
        // Parses the response into LoginInfo. Volley delivers both callbacks on the main thread,
        // so they can touch views.
        GsonRequest<LoginInfo> request = new GsonRequest<LoginInfo>(Request.Method.GET, strUrl, LoginInfo.class, listener, errorListener);
        ApplicationController.getInstance().addToRequestQueue(
                request);
    }


    /**
     * Follows the same request and ret rules as ResetPassword. On success it also saves the
     * filled-in response through LukeDataBase, then moves on to the personal-info screen.
     */
    public void createuser(final String strPhoneNum, final String strPassword) {
        GlobalProcessDialog.ShowProcessDialog(this, "用户注册中…………");
        Response.Listener<LoginInfo> listener = new Response.Listener<LoginInfo>() {
            @Override
            public void onResponse(LoginInfo response) {
                GlobalProcessDialog.StopProcessDialog();
                if (response.getRet() == 1) {
                    Utility.ShowToast(ApplicationController.getInstance().getContext(), response.getMessage());
                } else {
                    DataManager.getInstance().setLoginFlag(true);
                    DataManager.getInstance().setPhoneNum(strPhoneNum);
                    DataManager.getInstance().setPassword(Utility.MD5(strPassword));
                    // Concatenating with "" turns the returned id into the String the setter
                    // takes.
                    DataManager.getInstance().setUserId(response.getUserid()+"");
                    //保存Token
                    DataManager.getInstance().setToken(response.getToken());
                    // Copies the phone and the same MD5 hash held in DataManager into the record
                    // before it is saved locally.
                    response.setPhoneNum(strPhoneNum);
                    response.setPassword(Utility.MD5(strPassword));
                    //保存个人信息
                    LukeDataBase.getInstance().SaveUserInfo(response);
                    registerJumpToPersonal();
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalProcessDialog.StopProcessDialog();
                Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
            }
        };
        String strParam = "phonenum=" + strPhoneNum + "&password=" + Utility.MD5(strPassword);
        String strSignaure = Utility.getSignature(strParam);
        String strUrl = ProtocolManager.getUrl(2) + strParam + strSignaure;
        GsonRequest<LoginInfo> request = new GsonRequest<LoginInfo>(Request.Method.GET, strUrl, LoginInfo.class, listener, errorListener);
        ApplicationController.getInstance().addToRequestQueue(
                request);
    }

    /**
     * Hides the form and the back button so nothing can be pressed during the 1 s pause. It then
     * opens InputPersonalInfoActivity and finishes, so Back does not return to the form.
     */
    void registerJumpToPersonal() {
        mLinContent.setVisibility(View.GONE);
        Button btnBack = (Button) findViewById(R.id.return_btn);
        btnBack.setVisibility(View.INVISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getApplicationContext(), InputPersonalInfoActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1000);
    }

    /**
     * Shows the reset success text and the login view. After 500 ms it logs in with the phone and
     * hashed password just saved to DataManager. This activity is not finished here.
     */
    void forgetJumpToMain() {
        mLinContent.setVisibility(View.GONE);
        mTvSucessInfo.setText("密码重置成功");
        mLogin.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NetOperation.Login(RegisterActivity.this, DataManager.getInstance().getPhoneNum(), DataManager.getInstance().getPassword());
            }
        }, 500);
    }

    /**
     * An inner class, so it can reach mGetVerifycode directly. It greys out and disables the
     * button on each tick and restores it when the count ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            mGetVerifycode.setText(getResources().getString(R.string.send_sms));
            mGetVerifycode.setSelected(false);
            mGetVerifycode.setClickable(true);
            mGetVerifycode.setBackground(getResources().getDrawable(R.drawable.button_tonecolor));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mGetVerifycode.setBackground(getResources().getDrawable(R.drawable.button_grey));
            mGetVerifycode.setSelected(true);
            mGetVerifycode.setClickable(false);
            // Integer division truncates, so a tick at 59999 ms shows 59 seconds.
            mGetVerifycode.setText("重新发送"+millisUntilFinished / 1000+"秒");
        }
    }
}
