/*
 * Shows a cover image for two seconds and then routes the user. On first launch it opens the
 * guide. Otherwise, with no stored login it enters the main screen as a visitor, and with one it
 * asks the server for the user's info and opens the main screen or the login screen. A Timer
 * thread posts message 0 to a Handler created on the main thread, so jumpToNext runs on the UI
 * thread. onDestroy cancels both stages so no navigation happens after the activity is gone.
 */
package com.garravik.rsapp.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garravik.rsapp.NetInterface.ProtocolManager;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.Public.Utility;
import com.garravik.rsapp.R;
import com.garravik.rsapp.database.LukeDataBase;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.datatype.LoginInfo;
import com.garravik.rsapp.datatype.UserInfo;
import com.garravik.rsapp.volleyHelper.ApplicationController;
import com.garravik.rsapp.volleyHelper.GsonRequest;
import com.garravik.rsapp.volleyHelper.VolleyErrorHelper;
import com.squareup.picasso.Picasso;

import java.util.Timer;
import java.util.TimerTask;

public class StartupActivity extends Activity {

    @BindView(R.id.imageview)
    ImageView mImageView;
    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Delay in milliseconds before jumpToNext is triggered.
     */
    int TIME_TO_SLEEP = 2000;
    private boolean isFirstUse;
    /**
     * Filled from the local database in jumpToNext; stays null when no login is stored.
     */
    LoginInfo mLoginInfo = null;
    private Timer timer;
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 triggers navigation; any other message is ignored.
            switch (msg.what){
                case 0:
                    jumpToNext();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which the platform enforces
        // by throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_startup);
        // Binding must follow setContentView so the ids resolve before mWebView is configured
        // below.
        ButterKnife.bind(this);
        mWebView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        mWebView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        /*载入启动页面*/
        Picasso.with(this).load("http://covers.example/app_data/app_cover/cover.jpg").into(mImageView);
        // schedule with only a delay runs the task once, after TIME_TO_SLEEP.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, which must not start activities, so it
                // hands off to mHandler.
                mHandler.sendEmptyMessage(0);
            }
        };
        timer.schedule(task,TIME_TO_SLEEP);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // cancel stops a task that has not fired yet; removeMessages below covers one that
            // already posted its message but has not been handled.
            timer.cancel();
        }
        mHandler.removeMessages(0);
        super.onDestroy();
    }

    void jumpToNext(){
        SharedPreferences preferences = getSharedPreferences("isFirstUse", MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install counts as first use.
        isFirstUse = preferences.getBoolean("isFirstUse", true);
        if(isFirstUse){
            startActivity(new Intent(StartupActivity.this,GuideActivity.class));
            finish();
        }
        else {
            mLoginInfo = LukeDataBase.getInstance().LoadUserInfo();
            if (mLoginInfo == null) {
                // Visitors get the shared nickname on the DataManager user info before the main
                // screen opens.
                DataManager.getInstance().getUserInfo().setNickname(Constants.visitor_nickname);
                startActivity(new Intent(StartupActivity.this,MainActivity.class));
                finish();
            } else {
                // No finish here; the request's listeners finish the activity once the server
                // answers.
                getUserInfoAndJump(StartupActivity.this, mLoginInfo.getUserid(), mLoginInfo.getToken());
            }
        }
        // 每次进入应用后都需要将标签置为false
        SharedPreferences.Editor editor = preferences.edit();
        // finish() does not end this method, so the flag is cleared on every branch; commit writes
        // it synchronously.
        editor.putBoolean("isFirstUse", false);
        editor.commit();
    }

    //进入程序后根据Token值来获得UserInfo并进入到MainActivity
    public void getUserInfoAndJump(final Context context, final String userid, final String token) {
        // 准备请求UserInfo的url
        String url = ProtocolManager.getUrl(4) + "userid=" + userid
                + "&token=" + token;

        // 启动请求返回后的监听器
        Response.Listener<UserInfo> listener = new Response.Listener<UserInfo>() {
            @Override
            public void onResponse(UserInfo response) {
                // ret 1 is treated as failure: the message is shown and the user goes to LoginActivity.
                if (response.getRet() == 1) {
                    // The casts below assume context is an Activity, as jumpToNext passes this
                    // one.
                    Utility.ShowToast(context, response.getMessage());
                    ((Activity) context).startActivity(new Intent(context, LoginActivity.class));
                    ((Activity) context).finish();
                } else {
                        // The stored id and token are saved with the returned info and the login
                        // flag before MainActivity starts, so the main screen starts logged in.
                        DataManager.getInstance().setUserId(userid);
                        DataManager.getInstance().setToken(token);
                        DataManager.getInstance().setLoginFlag(true);
                        DataManager.getInstance().setUserInfo(response);
                        ((Activity) context).startActivity(new Intent(context, MainActivity.class));
                        Log.e("getUserInfo", response.getPortrait());
                        ((Activity) context).finish();
                }
            }
        };

        // 启动请求监听器，错误时提示获取UserInfo也失败了
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The toast uses the application context. Any request failure sends the user to
                // login, the same as a ret of 1.
                Utility.ShowToast(ApplicationController.getInstance().getContext(),
                        VolleyErrorHelper.getMessage(error));
                ((Activity) context).startActivity(new Intent(context, LoginActivity.class));
                ((Activity) context).finish();
            }
        };

        // 请求UserInfo
        GsonRequest<UserInfo> gsonRequest = new GsonRequest<UserInfo>(0, url, UserInfo.class,
                listener, errorListener);
        // The request is queued and returns at once; the splash stays until a listener starts the
        // next screen.
        ApplicationController.getInstance().addToRequestQueue(gsonRequest);
    }
}
