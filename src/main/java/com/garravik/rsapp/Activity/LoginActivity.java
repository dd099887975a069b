/*
 * Shows the phone-and-password login screen and routes its buttons: the login button checks the
 * two fields and hands the number plus a password value to NetOperation.Login, register and
 * forgot-password open RegisterActivity with a mode extra, and the close button opens
 * MainActivity. Each of the three social buttons shows a progress dialog and starts a background
 * thread. That thread calls ShareSDKUtils.Login with a platform name, waits two seconds and posts
 * to the shared static handler, which dismisses the dialog. onCreate has to run first, because it
 * binds the views and gives ShareSDKUtils its context before any click can arrive.
 */
package com.garravik.rsapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.garravik.rsapp.CustomView.UIPublicAction;
import com.garravik.rsapp.NetInterface.NetOperation;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.Public.Utility;
import com.garravik.rsapp.R;
import com.garravik.rsapp.ThirdPartyShareSDK.PublicStaticData;
import com.garravik.rsapp.ThirdPartyShareSDK.ShareSDKUtils;
import com.garravik.rsapp.datatype.LoginInfo;
import com.garravik.rsapp.volleyHelper.GlobalProcessDialog;
import com.mob.MobSDK;

public class LoginActivity extends Activity {
    @BindView(R.id.password)
    EditText mPassword;                 //密码输入框
    @BindView(R.id.tv_login)
    TextView mTvLogin;                  //登录按钮
    @BindView(R.id.register)
    TextView mRegister;                 //注册
    @BindView(R.id.forgetPassword)
    TextView mForgetPassword;           //忘记密码
    @BindView(R.id.loginLayout)
    LinearLayout mLoginLayout;
    @BindView(R.id.weibo_sign_in)
    ImageView mWeiboSignIn;             //微博登录
    @BindView(R.id.weixin_sign_in)
    ImageView mWeixinSignIn;            //微信登录
    @BindView(R.id.qq_sign_in)
    ImageView mQqSignIn;                //QQ登录
    @BindView(R.id.phonenum)
    EditText mPhonenum;                 //手机号输入框
    @BindView(R.id.error_info)
    TextView mErrorInfo;                //错误信息提示框
    @BindView(R.id.image_delete)
    ImageView mImageDelete;             //关闭按钮
    /**
     * When non-null, its phone number and password fill the inputs in initCtrls, and actionLogin
     * sends its stored password unchanged if the typed text matches it.
     */
    LoginInfo mLoginInfo = null;        //登录信息
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means no press yet.
     */
    private long exitTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android rejects window feature requests once content
        // has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);
        // Binds the annotated fields and click methods, so it needs the layout set just above to
        // exist.
        ButterKnife.bind(this);
        PublicStaticData.myShareSDK = new ShareSDK();
        MobSDK.init(this);
        // ShareSDKUtils keeps this context for the social login calls made by the click handlers
        // below.
        ShareSDKUtils.setContext(this);
        initCtrls();
    }

    private void initCtrls() {
        if (mLoginInfo != null) {
            mPassword.setText(mLoginInfo.getPassword());
            mPhonenum.setText(mLoginInfo.getPhoneNum());
        }
    }

    //微信登录
    @OnClick(R.id.weixin_sign_in)
    void weixinLogin() {
        GlobalProcessDialog.ShowProcessDialog(this, "跳转中……");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ShareSDKUtils.Login(Wechat.NAME);
                    // Keeps the progress dialog up for two seconds after the login call returns,
                    // and then the handler closes it.
                    Thread.sleep(2000);
                    mHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    //微博登录
    @OnClick(R.id.weibo_sign_in)
    void weiboSignIn() {
        GlobalProcessDialog.ShowProcessDialog(this, "跳转中……");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ShareSDKUtils.Login(SinaWeibo.NAME);
                    Thread.sleep(2000);
                    mHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    //QQ登录
    @OnClick(R.id.qq_sign_in)
    void qqLogin() {
        GlobalProcessDialog.ShowProcessDialog(this, "跳转中……");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ShareSDKUtils.Login(QQ.NAME);
                    Thread.sleep(2000);
                    mHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    //注册
    @OnClick(R.id.register)
    void actionRegiser() {
        Intent mIntent = new Intent(this, RegisterActivity.class);
        mIntent.putExtra(Constants.TYPE, Constants.TYPE_REGISTER);
        startActivity(mIntent);
    }

    //忘记密码
    @OnClick(R.id.forgetPassword)
    void actionForgetPassword() {
        Intent mIntent = new Intent(this, RegisterActivity.class);
        mIntent.putExtra(Constants.TYPE, Constants.TYPE_FORGET);
        startActivity(mIntent);
    }

    //登录
    @OnClick(R.id.tv_login)
    void actionLogin() {
        String strPhoneNumber = mPhonenum.getText().toString();//手机号码
        String strKeyCode = mPassword.getText().toString();
        mErrorInfo.setVisibility(View.INVISIBLE);
        // Only the length is checked, so any 11 characters pass; a 10-digit entry stops here with
        // the hint shown and focus on the phone field.
        if (strPhoneNumber.length() != 11) {
            UIPublicAction.ShowErrorInfo(mErrorInfo, getResources().getString(R.string.hint_correct_phone));
            UIPublicAction.setEditFocus(mPhonenum, LoginActivity.this);
            return;
        }
        if (strKeyCode.isEmpty()) {
            UIPublicAction.ShowErrorInfo(mErrorInfo, getResources().getString(R.string.hint_password));
            UIPublicAction.setEditFocus(mPassword, LoginActivity.this);
            return;
        }
        // If the typed password equals the stored one, it is sent as stored; any other text goes
        // through Utility.MD5 first.
        if (mLoginInfo != null && (strKeyCode.equals(mLoginInfo.getPassword()))) {
            NetOperation.Login(LoginActivity.this, strPhoneNumber, mLoginInfo.getPassword());//登录验证
        } else {
            NetOperation.Login(LoginActivity.this, strPhoneNumber, Utility.MD5(strKeyCode));//登录
        }
    }

    //关闭登陆窗口（相当于直接跳过登录界面）
    @OnClick(R.id.image_delete)
    void onClickClose() {
        // Opens MainActivity without any login call; finish is not called, so this screen stays on
        // the back stack.
        Intent go2MainIntent = new Intent(this, MainActivity.class);
        startActivity(go2MainIntent);
    }

    //跳转到主界面
    void jump2Main() {
        Intent nIntent = new Intent(this, MainActivity.class);
        startActivity(nIntent);
    }

    /**
     * Makes the field focusable by touch, then clears and requests focus so the focus lands on it
     * again.
     */
    public static void setEditFocus(EditText mEditText) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.clearFocus();
        mEditText.requestFocus();
    }

    /**
     * 退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit. With exitTime 0, a press at 5000 ms gives 5000 >
        // 2000, so it shows the hint and stores 5000; a press at 6500 ms gives 1500, which
        // finishes the activity and ends the process. Returning true consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static, so the three login threads share one handler, which is bound to the looper of the
     * thread that loads the class. Every message, whatever its what value, only stops the global
     * progress dialog.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GlobalProcessDialog.StopProcessDialog();
        }
    };
}
