/*
 * Hosts the app's main page in a WebView and exposes this activity to the page's JavaScript as
 * "android", so the page can drive native screens, playback, sharing, image picking and audio
 * recording. The page calls the annotated methods on a non-UI thread, and most of them hop to the
 * UI thread before touching views or starting activities. Playback state lives in the shared
 * MyMediaPlayer and PlayBarLayout statics, and EventBus events keep the bottom play bar in step
 * with it. A left sliding menu shows the login state and the unread message badge. Native results
 * go back to the page by loading "javascript:" URLs such as androidImageData or setVersion.
 */
package com.garravik.rsapp.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.garravik.rsapp.CustomView.CircleImageView;
import com.garravik.rsapp.CustomView.CustomDialog;
import com.garravik.rsapp.CustomView.MyWebView;
import com.garravik.rsapp.CustomView.PlayBarLayout;
import com.garravik.rsapp.CustomView.TitleLayout;
import com.garravik.rsapp.NetInterface.NetOperation;
import com.garravik.rsapp.NetInterface.ProtocolManager;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.Public.Utility;
import com.garravik.rsapp.R;
import com.garravik.rsapp.adudioRecordManager.MyMediaPlayer;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.datatype.GalleryData;
import com.garravik.rsapp.datatype.ImagesToJs;
import com.garravik.rsapp.datatype.LiveRadio;
import com.garravik.rsapp.datatype.PorgrammeList;
import com.garravik.rsapp.datatype.WebUrl;
import com.garravik.rsapp.volleyHelper.ApplicationController;
import com.garravik.rsapp.volleyHelper.GsonRequest;
import com.garravik.rsapp.volleyHelper.VolleyErrorHelper;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.squareup.picasso.Picasso;
import com.werb.pickphotoview.PickPhotoView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.iharder.Base64;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends Activity {

    /**
     * Channel "0" selects the first live channel, and a message count of "0" means there is
     * nothing unread.
     */
    private static final String ZERO = "0";
    /**
     * Shared by showCustomView both for the holder inside the decor view and for the video view
     * inside the holder, so both fill the screen.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Static, so it outlives the activity instance; when it is set, onResume skips every reload
     * step once and then clears it.
     */
    private static boolean mIsChangeScreenOrinetation = false;

    @BindView(R.id.webview) MyWebView mWebview;
    @BindView(R.id.return_btn) Button mBtnReturn;
    @BindView(R.id.title_text) TextView mTitleTextview;

    /**
     * Rebuilt by each initWebView call from the current user id and token. Exact string equality
     * with the WebView's URL decides between the center icon and the back icon.
     */
    String mHomeURL = "";
    SlidingMenu mMenu;

    /**
     * serializeNulls makes toJson write null fields as JSON nulls rather than dropping them, which
     * affects the image list sent to the page.
     */
    private Gson m_gson = new GsonBuilder().serializeNulls().create();

    int mNum = 0;
    /**
     * Last unread count reported by the page through setMsgCnt. It is kept as a string, so
     * updateMsgCnt has to check that it is numeric before parsing it.
     */
    String mMessageCountString = ZERO;
    /**
     * Set once the menu's message entry is tapped; from then on both badge methods show the plain
     * icon and hide the count. Nothing in this class clears it.
     */
    boolean mIsClickMessage = false;

    /**
     * setCompoundDrawables draws with whatever bounds the drawable already has, so the bounds are
     * set to its minimum size first; without that the icon could draw with zero size.
     */
    void setButtonDrawable(TextView textview, int resid) {
        Drawable drawable = getResources().getDrawable(resid);
        getResources().getColor(R.color.tone_color);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textview.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Same as setButtonDrawable, but puts the icon on the right side of the text.
     */
    void setButtonDrawableRight(TextView textview, int resid)
    {
        Drawable drawable = getResources().getDrawable(resid);
        getResources().getColor(R.color.tone_color);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textview.setCompoundDrawables(null,null,drawable,null);

    }

    LinearLayout mLinContent;
    ImageView mProgrammesImage;
    TextView mProgrammeName;
    TextView mProgrammeTime;
    CircleImageView mImagePortrait;
    ImageView mPlay;
    /**
     * Hides the play bar container and puts the default programme image back on the title's play
     * icon. mProgrammesImage has to have been set by onCreate before this runs.
     */
    void HidePlayBar()
    {
        mLinContent = (LinearLayout) findViewById(R.id.lin_content_bar);
        mLinContent.setVisibility(View.GONE);

        mProgrammesImage.setImageDrawable(getResources().getDrawable(R.drawable.anim_play));
        mProgrammesImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_programme_default));
    }

    AnimationDrawable animationDrawable;
    /**
     * Shows the play bar and fills it from MyMediaPlayer's current programme. The play/pause icon
     * and the animated title icon follow isPlaying. If there is no programme, only the icons
     * change and the text keeps its old values.
     */
    void updatePlayBar()
    {

        mLinContent = (LinearLayout) findViewById(R.id.lin_content_bar);
        mProgrammeName = (TextView) findViewById(R.id.programme_name_bar);
        mProgrammeTime = (TextView) findViewById(R.id.programme_time_bar);
        mPlay = (ImageView) findViewById(R.id.play_bar);
        mImagePortrait = (CircleImageView) findViewById(R.id.image_portrait_bar);
        mLinContent.setVisibility(View.VISIBLE);

        // While playing, the title icon becomes an AnimationDrawable taken back from the ImageView
        // and started. When playback is paused, that animation is replaced by the static default
        // image.
        if(MyMediaPlayer.getInstance().isPlaying())
        {
            mPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pause_global));

            mProgrammesImage.setImageDrawable(getResources().getDrawable(R.drawable.anim_play));
            animationDrawable = (AnimationDrawable) mProgrammesImage.getDrawable();
            mProgrammesImage.setVisibility(View.VISIBLE);
            animationDrawable.start();
        }
        else
        {
            mPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_play_global));
            mProgrammesImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_programme_default));
        }



        PorgrammeList.Programme item = MyMediaPlayer.getProgramme();
        if(item == null)
            return;
        // A host image path needs at least five characters to be loaded. Shorter or empty values
        // fall back to the default portrait without a network call.
        if(TextUtils.isEmpty(item.getJiemu_zhuchi_img()) == false && item.getJiemu_zhuchi_img().length() >= 5)
        {
            // Replaces the ".." prefix of a relative path with the portal host, which makes the
            // path an absolute URL for Picasso.
            String strUrl = item.getJiemu_zhuchi_img().replace("..","http://portal.radio.example");
            Picasso.with(this).load(strUrl).placeholder(R.mipmap.icon_portrait_default).error(R.mipmap.icon_portrait_default).into(mImagePortrait);
        }
        else
        {
            mImagePortrait.setImageDrawable(getResources().getDrawable(R.mipmap.icon_portrait_default));
        }

        mProgrammeName.setText(item.getJiemu_name());

        String channelName;
        // Type 0 maps to the NAME_927 channel label, and any other type, including 2, shows
        // NAME_1078.
        if(item.getType() == 0)
            channelName = Constants.NAME_927;
        else
            channelName = Constants.NAME_1078;

        mProgrammeTime.setText(channelName);

        // The seek bar's maximum comes from PlayBarLayout.mAllTime, which SetupSeekbar sets when a
        // programme is prepared.
        if(MyMediaPlayer.getProgramme() != null)
        {
            SeekBar seekBar = (SeekBar) findViewById(R.id.seekbar);
            seekBar.setMax(PlayBarLayout.mAllTime);
        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        setContentView(R.layout.activity_main);
        // Binding has to come before mBtnReturn, mWebview and mTitleTextview are used below; the
        // other views are looked up by hand.
        ButterKnife.bind(this);

        DataManager.getInstance().setContext(this);

        mBtnReturn.setVisibility(View.VISIBLE);
        setButtonDrawable(mBtnReturn,R.mipmap.icon_center);

        // Stored in a field because HidePlayBar and updatePlayBar use it later without looking it
        // up again. Tapping it opens the programme list.
        mProgrammesImage = (ImageView) findViewById(R.id.imageview_play);
        mProgrammesImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_programme_default));
        mProgrammesImage.setVisibility(View.VISIBLE);
        ImageView imageViewShare  = (ImageView) findViewById(R.id.imageview_share);
        imageViewShare.setVisibility(View.INVISIBLE);
        TextView textView = (TextView) findViewById(R.id.return_home);
        textView.setVisibility(View.GONE);

        mProgrammesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,ProgammeListActivity.class));
            }
        });

        mTitleTextview.setText("");
        // The page is loaded before the menu exists. addMenu has to run before initMenuData,
        // because the menu's views can only be found after the SlidingMenu has inflated and
        // attached them.
        initWebView();

        addMenu();

        initMenuData();

        // Registering here is paired with unregistering in onDestroy. Each subscriber below is
        // chosen by the type of the posted object: Programme, Boolean, String or Integer.
        EventBus.getDefault().register(this);

        // Each time the keyboard height is reported, it is passed to the page's SetKeyboardHeight
        // as a string, for example 540.0 becomes '540.0'.
        Utility.getSoftKeyboardHeight(getWindow().getDecorView().findViewById(android.R.id.content),
                new Utility.OnGetSoftHeightListener() {
            @Override
            public void onShowed(float height) {
                String sHeight = height + "";
                mWebview.loadUrl("javascript:SetKeyboardHeight('" + sHeight + "')");
            }
        });
    }



    /**
     * Any posted Programme, from this class or elsewhere, refreshes the play bar on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PorgrammeList.Programme event) {
        updatePlayBar();
    }

    /**
     * Only true hides the bar; a posted false is ignored. stopMusic posts true, so this method
     * also runs after its own call to HidePlayBar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Boolean flag) {
        if (flag) {
            HidePlayBar();
        }

    }

    // MainThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(String event) {
        // String events are only logged together with the name of the delivering thread.
        Log.e("event MainThread", "消息： " + event + "  thread: " + Thread.currentThread().getName());
    }

    // MainThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(Integer event) {
        Log.e("event MainThread", "消息： " + event + "  thread: " + Thread.currentThread().getName());
        // Integer events carry playback progress and are passed to the play bar view so it can
        // move its seek position.
        final PlayBarLayout playBarLayout = (PlayBarLayout) findViewById(R.id.playBarLayout);

        playBarLayout.onProgressUpdated(event);

    }

    /**
     * On return to this screen, the home page gets its unread icon and badge refreshed and any
     * other page gets the back icon. Unless the orientation flag is set, the page may then be
     * reloaded and the menu header is refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(mWebview.getUrl().equals(mHomeURL)) {
            updateCenterIcon();
            updateMsgCnt();
        } else
        {
            setButtonDrawable(mBtnReturn,R.mipmap.icon_back);
        }

        //layout change(orientation,keyboard...),not need to reload url
        if(mIsChangeScreenOrinetation)
        {
            mIsChangeScreenOrinetation = false;
            //nothing to do
        } else {
          // A URL that still contains the home marker triggers a full reload, which also picks up
          // a changed user id or token in the rebuilt home URL.
          if(mWebview != null && mWebview.getUrl().contains("http://portal.radio.example/apute/?dtsy&sn&init"))
          {
              initWebView();
          }

          // Another screen can ask for a reload through DataManager; initWebView clears that
          // request again.
          if(DataManager.getInstance().isNeedRefreshWeb())
          {
              updateCenterIcon();
              initWebView();

          }

          initMenuData();

        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Configures the WebView, builds the home URL from the user id and token, loads it, and
     * installs the page bridge and the clients. It runs again from onResume, which replaces the
     * clients and the return button listener each time.
     */
    void initWebView() {
        // Cleared first, so a reload requested before this call is counted as done.
        DataManager.getInstance().setNeedRefreshWeb(false);
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);

        // The application cache is capped at 8 MB (1024*1024*8 bytes) and stored in the app's
        // cache directory.
        settings.setAppCacheMaxSize(1024*1024*8);

        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);

        settings.setAllowFileAccess(true);

        settings.setAppCacheEnabled(true);

        // Mixed content mode only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        mHomeURL = "http://portal.radio.example/apute/?dtsy&sn&init&userid=" +
                DataManager.getInstance().getUserId() + "&token=" + DataManager.getInstance().getToken();
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.loadUrl(mHomeURL);
        // Exposes every @JavascriptInterface method of this activity to the page under the name
        // "android".
        mWebview.addJavascriptInterface(this, "android");
        // The chrome client routes fullscreen video into showCustomView and hideCustomView. While
        // a video is loading, it shows an empty full-size frame.
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(MainActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // An SSL error cancels the load instead of continuing.
                handler.cancel();
            }



            // Sets the return button icon for the target URL before the load starts. Below API 26
            // this method loads the URL itself and returns true; from API 26 it returns false and
            // lets the WebView load it.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if(url.equals(mHomeURL)) {
                    updateCenterIcon();
                } else {
                    setButtonDrawable(mBtnReturn,R.mipmap.icon_back);
                }

                boolean isAboveOreo = false;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    isAboveOreo = true;
                }
                return isAboveOreo;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mTitleTextview.setText(Utility.handleTitle(view.getTitle()));

                // The share icon is shown, and given a listener that asks the page for
                // getShareInfo, only for URLs that Constants.WEBURL_Rules accepts. The page is
                // expected to answer through setShareInfo.
                if(Constants.WEBURL_Rules.isNeedShare(url) == true) {
                    ((ImageView) findViewById(R.id.imageview_share)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.imageview_share)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWebview.loadUrl("javascript:getShareInfo()");
                        }
                    });
                } else
                {
                    ((ImageView) findViewById(R.id.imageview_share)).setVisibility(View.INVISIBLE);
                }


                // Same icon choice as in shouldOverrideUrlLoading, repeated here for pages reached
                // without that callback, such as the first load and back navigation.
                if(url.equals(mHomeURL)) {
                    updateCenterIcon();
                } else {
                    setButtonDrawable(mBtnReturn,R.mipmap.icon_back);
                }

                // Sends the page a value such as "android_1.2" through its setVersion function.
                String versionName= null;
                try {
                    versionName = "android_" + getPackageManager().getPackageInfo(getPackageName(),0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                mWebview.loadUrl("javascript:setVersion('" + versionName + "')");

            }
        });

        // The title button goes back in history when it can and the page is not home. Otherwise it
        // opens the side menu and refreshes the unread badge.
        mBtnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 means that one more step back reaches the first history entry, so the
                // center icon is put back in advance.
                if(mWebview.copyBackForwardList().getCurrentIndex() == 1)
                {
                    updateCenterIcon();
                }
                if(mWebview.canGoBack() && !mWebview.getUrl().equals(mHomeURL)) {
                    mWebview.goBack();
                } else {
                    mMenu.showMenu();
                    updateMsgCnt();
                }
            }
        });
    }

    /**
     * These three fields hold the state of the fullscreen video, and customView being non-null
     * marks it as showing. showCustomView sets them and hideCustomView clears them.
     */
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;

    /**
     * Only one custom view can show at a time; a second request is ended at once through its own
     * callback.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        fullScreen();

        // The holder goes straight onto the window's decor view so it covers the whole window, and
        // the status bar is then hidden.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Does nothing unless a custom view is showing. Otherwise it restores the status bar, removes
     * the holder, clears the state and notifies the WebView through the callback that was saved.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        fullScreen();
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // Uses the callback saved by showCustomView; the state is cleared before the call, so a
        // repeated hide just returns.
        customViewCallback.onCustomViewHidden();
        mWebview.setVisibility(View.VISIBLE);
    }

    /**
     * Black backdrop for fullscreen video. It consumes every touch, so touches never reach the
     * views underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * FLAG_FULLSCREEN is passed as the mask, so visible=true writes 0 and clears the flag, while
     * false sets it.
     */
    private  void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void fullScreen() {
    }

    /**
     * Fills the menu header from DataManager: portrait, nickname and the login/logout label. It is
     * called again from onResume, so changes made on other screens show up.
     */
    private void initMenuData() {
        if (!DataManager.getInstance().isLoginFlag()) {
            CircleImageView imagePortrait = (CircleImageView) this.findViewById(R.id.image_portrait);

            imagePortrait.setBackgroundResource(R.mipmap.icon_portrait_default);
        } else {
            // A portrait is decoded from its string form only if it is non-null and non-empty;
            // otherwise the current image stays.
            if (DataManager.getInstance().getUserInfo().getPortrait() != null &&
                    !DataManager.getInstance().getUserInfo().getPortrait().equals("")) {
                ((CircleImageView) findViewById(R.id.image_portrait)).setImageBitmap(
                        Utility.String2Bitmap(DataManager.getInstance().getUserInfo().getPortrait()));
            }
        }

        ((TextView) findViewById(R.id.name)).setText(DataManager.getInstance().getUserInfo().getNickname());

        // The visitor id stands for a guest. The label then reads as login, and the same id also
        // decides what tapping it does in addMenu.
        if (DataManager.getInstance().getUserId().equals(Constants.visitor_id)) {
            ((TextView) findViewById(R.id.log_out)).setText("登录");
        } else {
            ((TextView) findViewById(R.id.log_out)).setText("退出登录");
        }

    }

    /**
     * Builds the left menu, inflates its layout and wires up its entries. The menu's views only
     * exist after setMenu, so every findViewById below depends on that call.
     */
    private void addMenu() {
        mMenu = new SlidingMenu(this);
        mMenu.setMode(SlidingMenu.LEFT);
        // With TOUCHMODE_NONE the menu cannot be swiped open; only showMenu from the title button
        // opens it.
        mMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        mMenu.setShadowWidthRes(R.dimen.shadow_width);
        mMenu.setShadowDrawable(R.drawable.shadow);
        mMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        mMenu.setFadeDegree(0.25f);
        mMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        mMenu.setMenu(R.layout.layout_menu);

        Button btnReturn = (Button) findViewById(R.id.menu_return_btn);
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMenu.showContent();
            }
        });

        RelativeLayout modifyInfo = (RelativeLayout) findViewById(R.id.modify_info);
        modifyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to login with a toast; logged-in users open the personal info
                // screen in modify mode.
                if (DataManager.getInstance().getUserId().equals(Constants.visitor_id)) {
                    Utility.ShowToast(MainActivity.this, "您还没有登录，请登录获得更多体验!");
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(MainActivity.this, InputPersonalInfoActivity.class);
                    intent.putExtra(Constants.Tag_IS_MODIFY_PERSONAL, true);
                    startActivity(intent);
                }
            }
        });

        RelativeLayout messageCenter = (RelativeLayout) findViewById(R.id.message_center);
        messageCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strMessageUrl = "http://portal.radio.example/massage/msg_index.html";
                // Opening the message page counts as reading the messages, and from now on both
                // badge methods show no unread mark.
                mIsClickMessage = true;
                Intent intent = new Intent(MainActivity.this, NewWebviewActivity.class);
                intent.putExtra(Constants.TAG_URL, strMessageUrl);
                intent.putExtra(Constants.TAG_NEED_SHARE, "0");
                startActivity(intent);

            }
        });

        // For a guest this opens login. Otherwise a confirm dialog asks first and then calls
        // NetOperation.Logout with the current user id and token.
        TextView logout = (TextView) findViewById(R.id.log_out);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (DataManager.getInstance().getUserId().equals(Constants.visitor_id)) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
                    builder.setMessage("是否退出登录");
                    builder.setPositiveButton("确定",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();


                                    NetOperation.Logout(MainActivity.this, DataManager.getInstance().getUserId(),
                                            DataManager.getInstance().getToken());
                                }
                            });
                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            });
                    builder.create().show();
                }
            }
        });


        // Shows the app's package version name with a "ver" prefix; if the package lookup fails,
        // the text stays unchanged.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);

        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
            tvVersion.setText("ver" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

//Js 回调函数:
//playLiveRadio  // String id : 0->927   1->1078

    @JavascriptInterface
    public void ShowTitleBar() {
        // Bridge calls arrive on a background thread, so visibility changes to the title bar are
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TitleLayout)findViewById(R.id.main_title)).setVisibility(View.VISIBLE);
            }
        });

    }

    @JavascriptInterface
    public void HideTitleBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TitleLayout)findViewById(R.id.main_title)).setVisibility(View.GONE);
            }
        });

    }

    @JavascriptInterface
    public void callTelePhone(final String phoneNum) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without CALL_PHONE this only requests the permission and does not dial, so the
                // page has to call again after it is granted. With it, the dialer opens with the
                // number filled in.
                if (!AndPermission.hasPermission(MainActivity.this, Manifest.permission.CALL_PHONE)) {
                    requestPermissionCallTel();
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                    startActivity(intent);
                }

            }
        });

    }

    @JavascriptInterface
    public void setTitle(final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitleTextview.setText(title);
            }
        });

    }

    /**
     * Starts the live stream flow for channel text "0" or "1" by fetching the channel's schedule
     * first. The work continues in jump2Zhibo once the response arrives.
     */
    @JavascriptInterface
    public void playLiveRadio(final String text) {

        getLiveInfoAndJump2Live(this,text);



    }


    /**
     * Prepares live playback of one channel from the first schedule entry and posts the new
     * Programme so that the play bar updates. A null dataBean or null text does nothing beyond
     * what was already done.
     */
    private void jump2Zhibo(final String text, LiveRadio.DataBean dataBean) {

        if(dataBean != null) {

            // The current wall-clock time as HH:mm:ss is used both as the seek position and as the
            // date source further down.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date date =new Date();
            String str = sdf.format(date);

            boolean isOnLive = true;
            if(text != null) {
                // The text must parse as an integer or parseInt throws. Its value is compared with
                // the type of the programme now playing.
                int type = Integer.parseInt(text);
                // If the same live channel is already playing, the seek bar keeps the progress it
                // has and the programme's on-live flag is carried over. Otherwise playback is
                // reset and the seek bar restarts at the current time, for example from a start of
                // 08:00:00 to now.
                if (MyMediaPlayer.getInstance().isPlaying() == true &&
                        MyMediaPlayer.getProgramme().getType() == type && MyMediaPlayer.getProgramme().isLive() == true) {
                    PlayBarLayout.SetupSeekbar(dataBean.getNe_starttime()+":00", str, PlayBarLayout.sProgressTime);
                    isOnLive = MyMediaPlayer.getProgramme().isbOnLive();
                } else {
                    MyMediaPlayer.resetMeadia();
                    PlayBarLayout.cancleTimer();
                    PlayBarLayout.SetupSeekbar(dataBean.getNe_starttime()+":00", str, str);


                }
            }

            String name = "";
            int iType = 0;
            String strZhuchiImageUrl = "";
            String strOnlineUrl = "";

            // Only "0" and "1" set a stream URL and an image; any other numeric text leaves them
            // empty and still builds a type 0 programme.
            if (text != null)
            {
                if(text.equals(ZERO))
                {
                    iType = 0;
                    name = "实时直播";
                    strOnlineUrl = "http://stream.radio.example:443/dls/ra11007.mp3";
                    strZhuchiImageUrl = "http://portal.radio.example/ajmd/images/927.jpg";

                } else if (text.equals("1"))
                {
                    iType = 1;
                    name = "实时直播";
                    strOnlineUrl = "http://stream.radio.example:443/dls/ra11006.mp3";
                    strZhuchiImageUrl = "http://portal.radio.example/ajmd/images/1078.jpg";

                }

                MyMediaPlayer.setPlayUrl(strOnlineUrl);


                // Live programmes get the id "live-live-live" plus their type, for example
                // "live-live-live1". Their begin and end times get an "MM " prefix, and the date
                // is written as yyyyMMdd.
                final PorgrammeList.Programme programme = new PorgrammeList.Programme(iType, name, strZhuchiImageUrl);

                programme.setJiemu_id("live-live-live" + iType);
                programme.setBegin_time("MM "+dataBean.getNe_starttime());
                programme.setEnd_time("MM "+dataBean.getNe_endtime());

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
                String formatDate = sdf1.format(date);
                programme.setDate(formatDate);
                programme.setbOnLive(isOnLive);
                MyMediaPlayer.setProgramme(programme);

                // The post is sent from the UI thread, so this activity's Programme subscriber
                // runs there and refreshes the bar.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(programme);
                    }
                });
            }



        }





    }

    /**
     * Asks the schedule endpoint ProtocolManager.getUrl(9) for the channel's live entry. "0" maps
     * to the path "927" and every other value to "1078".
     */
    private void getLiveInfoAndJump2Live(Context context, final String text) {

        String channelId = text.equals(ZERO) ? "927" : "1078";

        Response.Listener<LiveRadio> mListener = new Response.Listener<LiveRadio>() {
            @Override
            public void onResponse(LiveRadio response) {
                // An empty data list is ignored without any message; otherwise only the first
                // entry is used.
                if(response.getData().size() != 0)
                {
                    //Jump
                    LiveRadio.DataBean dataBean = (LiveRadio.DataBean) response.getData().get(0);
                    jump2Zhibo(text,dataBean);

                }
            }
        };

        // Network or parse failures show a toast with text from VolleyErrorHelper through the
        // application context.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
            }
        };

        GsonRequest<LiveRadio> request = new GsonRequest<LiveRadio>(Request.Method.GET, ProtocolManager.getUrl(9)+channelId,
                LiveRadio.class, mListener, errorListener);
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Stops playback, hides the bar, then posts true so that other subscribers hide their bars as
     * well.
     */
    @JavascriptInterface
    public void stopMusic() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyMediaPlayer.stop();
                HidePlayBar();
                EventBus.getDefault().post(true);
            }
        });

    }

    @JavascriptInterface
    public void pauseMusic() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After pausing, the bar is refreshed here and the programme is re-posted, so
                // other screens can refresh too.
                MyMediaPlayer.pauseMedia();
                updatePlayBar();
                if (MyMediaPlayer.getProgramme() != null)
                    EventBus.getDefault().post(MyMediaPlayer.getProgramme());

            }
        });

    }

    /**
     * Plays a recorded programme that the page passes as JSON. Types 0 and 1 get an archive stream
     * URL built from the date and begin time; type 2 uses the programme's own radio_url.
     */
    @JavascriptInterface
    public void playRadio(final String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A malformed JSON string makes Gson throw, and a null result would fail at
                // getType below.
                PorgrammeList.Programme programme = m_gson.fromJson(json,
                        new TypeToken<PorgrammeList.Programme>() {}.getType());
                String strOnlineUrl = "";
                if(programme.getType() == 0)
                    strOnlineUrl = "http://203.0.113.10:443/dls/rd11007_";
                else
                    strOnlineUrl = "http://203.0.113.10:443/dls/rd11006_";

                // getDate must hold at least eight characters in yyyyMMdd form, for every type,
                // because this string is built before the type 2 check. A begin time of 08:30 adds
                // " 08:30:00", and the whole string is Base64-encoded and followed by ".mp3".
                String time = programme.getDate();
                String timeChinese = time.substring(0,4) + "-" + time.substring(4,6) + "-" + time.substring(6,8);
                timeChinese += (" " + programme.getBegin_time() + ":00");
                strOnlineUrl += Base64.encodeBytes(timeChinese.getBytes());
                strOnlineUrl += ".mp3";

                // Type 2 times are taken as they are, while the other types get ":00" appended so
                // that they become HH:mm:ss.
                if (programme.getType() == 2) {
                    strOnlineUrl = programme.getRadio_url();
                    PlayBarLayout.SetupSeekbar(programme.getBegin_time(), programme.getEnd_time(), programme.getBegin_time());
                } else {
                    PlayBarLayout.SetupSeekbar(programme.getBegin_time() + ":00", programme.getEnd_time() + ":00", programme.getBegin_time()+ ":00");
                }

                // Recorded programmes all share the id "none", unlike the per-channel live ids.
                programme.setJiemu_id("none");
                MyMediaPlayer.setPlayUrl(strOnlineUrl);
                MyMediaPlayer.setProgramme(programme);
                MyMediaPlayer.play(strOnlineUrl, programme);

                // Posted from the UI thread, this activity's Programme subscriber runs at once and
                // shows the bar; HidePlayBar then hides it again.
                EventBus.getDefault().post(programme);
                HidePlayBar();

            }
        });

    }

    @JavascriptInterface
    public void setShareInfo(final String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // DataManager parses the page's share JSON. Its URL is then replaced with the
                // current WebView URL before ShareActivity opens.
                DataManager.getInstance().setShareInfo(json);
                Log.e("jsreturn",json);
                Intent intent = new Intent(MainActivity.this, ShareActivity.class);
                DataManager.getInstance().getShareInfo().setUrl(mWebview.getUrl());
                startActivity(intent);
            }
        });

    }

    /**
     * Shows the page's text as a long toast, then opens the login screen.
     */
    @JavascriptInterface
    public void jump2Login(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.this, text,
                        Toast.LENGTH_LONG).show();
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        });

    }

    @JavascriptInterface
    public void jump2Gallery(final String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The parsed gallery is handed over through DataManager rather than through the
                // Intent, so GalleryActivity reads it from there.
                GalleryData galleryData = m_gson.fromJson(json,
                        new TypeToken<GalleryData>() {}.getType());
                DataManager.getInstance().setGalleryData(galleryData);
                startActivity(new Intent(MainActivity.this, GalleryActivity.class));
            }
        });

    }

    @JavascriptInterface
    public void jump2YouZan() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(MainActivity.this, YouZanActivity.class));
            }
        });

    }

    @JavascriptInterface
    public void jump2NewWebview(final String webJson) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null JSON does nothing. Otherwise the url and share fields of the parsed
                // WebUrl are passed to NewWebviewActivity as extras.
                if (webJson != null) {
                    Intent intent = new Intent(MainActivity.this, NewWebviewActivity.class);
                    WebUrl webUrl = m_gson.fromJson(webJson,
                            new TypeToken<WebUrl>() {}.getType());
                    intent.putExtra(Constants.TAG_URL, webUrl.getUrl());
                    intent.putExtra(Constants.TAG_NEED_SHARE, webUrl.getShare());
                    startActivity(intent);
                }
            }
        });

    }


//Js 回调函数
//setMsgCnt   String

    @JavascriptInterface
    public void setMsgCnt(final String messageCount) {
        // Stores the count the page reports and updates the title icon; the menu badge is updated
        // only when updateMsgCnt runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMessageCountString = messageCount;
                updateCenterIcon();
            }
        });


    }

    /**
     * Shows the plain center icon when the messages were opened or the count is "0". Any other
     * string, even a non-numeric one, shows the red-dot icon.
     */
    void updateCenterIcon() {

        //需要一个红点
        if(mIsClickMessage || mMessageCountString.equals(ZERO)) {
            setButtonDrawable(mBtnReturn,R.mipmap.icon_center);

        } else {
            setButtonDrawable(mBtnReturn,R.mipmap.icon_center_red);
        }


    }

    /**
     * Sets the menu badge: hidden for non-numeric text, for "0" or after the messages were opened,
     * otherwise the count itself.
     */
    void updateMsgCnt()
    {

        //需要一个红点
        if(Utility.isNumeric(mMessageCountString) == false) {
            ((TextView)findViewById(R.id.tv_msgCount)).setVisibility(View.INVISIBLE);
        } else if(mIsClickMessage || mMessageCountString.equals(ZERO)) {
            ((TextView)findViewById(R.id.tv_msgCount)).setVisibility(View.INVISIBLE);

        } else {
            ((TextView)findViewById(R.id.tv_msgCount)).setVisibility(View.VISIBLE);
            // Counts above nine show as "9+": "12" gives "9+", while "5" shows as "5".
            if (Integer.parseInt(mMessageCountString) > 9) {
                ((TextView) findViewById(R.id.tv_msgCount)).setText("9+");
            } else {
                ((TextView) findViewById(R.id.tv_msgCount)).setText(mMessageCountString);
            }
        }
    }

    /**
     * True when the device brand string contains a fixed brand name; pickImageinterface then
     * checks camera access by opening the camera.
     */
    private static boolean isFlyme() {
        String brand = Build.BRAND;
        String contains = "Meizu";
        return brand.contains(contains);
    }


    /**
     * Both requests use code 300, so one pair of annotated callbacks handles the results of both.
     */
    private void requestPermission() {
        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(this)
                .start();
    }

    private void requestPermissionCallTel() {
        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.CALL_PHONE)
                .callback(this)
                .start();
    }

    /**
     * Nothing runs on success; the action that needed the permission has to be started again.
     */
    @PermissionYes(300)
    private void getPermissionYes(List<String> grantedPermissions) {
        // 申请权限成功。

    }

    /**
     * Picks the toast by what was denied: a denied CALL_PHONE means the call failed, otherwise it
     * was the photo picker.
     */
    @PermissionNo(300)
    private void getPermissionNo(List<String> deniedPermissions) {
        // 申请权限失败。
        for (String s : deniedPermissions) {
            if (s.equals(Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权,否则无法打电话", Toast.LENGTH_LONG).show();
                return;
            }
        }
        Toast.makeText(this, "请授权,否则无法选择照片", Toast.LENGTH_LONG).show();
    }

    /**
     * The pick type tells onActivityResult whether to return one image to androidImageData or a
     * JSON list to androidImageDatas.
     */
    private static final int Pick_Single_Image = 0;
    private static final int Pick_Images = 1;
    private int mPickType = Pick_Single_Image;
    @JavascriptInterface
    public void pickImages(String strNum) {
        mPickType = Pick_Images;
        // Parsed on the bridge thread before the hop, so text that is not a number throws here and
        // no picker opens.
        final int num = Integer.parseInt(strNum);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pickImageinterface(num);
            }
        });
    }
    @JavascriptInterface
    public void pickImage() {
        mPickType = Pick_Single_Image;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pickImageinterface(1);
            }
        });
    }

    /**
     * Opens the photo picker for up to num images once camera and storage access are in place.
     * Where runtime permission checks may not reflect the real state, it first opens the camera to
     * test access.
     */
    public void pickImageinterface(int num) {
        boolean bMeizuGranted = true;
        // On the matched brand or below API 23, a camera that opens and accepts its own parameters
        // counts as granted. Any exception leaves the flag false, and the camera is released in
        // both cases.
        if(isFlyme() || Build.VERSION.SDK_INT < 23) {
            //meizu or < 6.0
            bMeizuGranted = false;

            Camera mCamera = null;
            try {
                mCamera = Camera.open();
                Camera.Parameters mParameters = mCamera.getParameters();
                mCamera.setParameters(mParameters);
                bMeizuGranted = true;
            } catch (Exception e) {

            }

            if (mCamera != null) {
                mCamera.release();
            }
        }

        if(bMeizuGranted == false)
        {
            Toast.makeText(this, "请授权,否则无法选择照片", Toast.LENGTH_LONG).show();
        }
        else {
            // Missing permissions lead only to a request, so the page has to call again once they
            // are granted.
            if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //申请权限
                requestPermission();
            } else {
                // The picker offers a camera entry, three columns and a white toolbar. Its result
                // comes back to onActivityResult with the selected paths.
                new PickPhotoView.Builder(this)
                        .setPickPhotoSize(num)
                        .setShowCamera(true)
                        .setSpanCount(3)
                        .setLightStatusBar(true)
                        .setStatusBarColor("#ffffff")
                        .setToolbarColor("#ffffff")
                        .setToolbarIconColor("#000000")
                        .setClickSelectable(true)
                        .start();
                //打开请求选择照片界面
            }
        }
    }

    /**
     * The recorder's result returns under Constants.RECORD_AUDIO and is handled in
     * onActivityResult.
     */
    @JavascriptInterface
    public void recordAudio() {
        Intent intent = new Intent(MainActivity.this,AudioRecordActivity.class);
        startActivityForResult(intent, Constants.RECORD_AUDIO);
    }


    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms exits.
     */
    private long exitTime = 0;

    /**
     * Sends picked images or recorded audio to the page as encoded strings through javascript:
     * URLs. Results with a zero result code or no data are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0 || data == null) {
            return;
        }
        // 选择照片
        List<String> selectPaths;
        // Results with code 21793 carry the list of selected file paths under
        // "intent_img_list_select".
        if (requestCode == 21793) {
            selectPaths = (ArrayList) data.getSerializableExtra("intent_img_list_select");

            String strBitmap;
            // Each image is decoded, scaled by Utility.scaleBitmap with 512 and 512, and turned
            // into a string; a single pick sends only the first path.
            if(mPickType == Pick_Single_Image) {
                strBitmap = Utility.BmpToString(Utility.scaleBitmap(BitmapFactory.decodeFile(selectPaths.get(0)),512,512));
                mWebview.loadUrl("javascript:androidImageData('" + strBitmap +"')");
            } else {
                ImagesToJs imagesToJs = new ImagesToJs();
                imagesToJs.setImages(new ArrayList<String>());
                for(int i = 0;i<selectPaths.size();i++)
                {
                    String str = Utility.BmpToString(Utility.scaleBitmap(BitmapFactory.decodeFile(selectPaths.get(i)),512,512));
                    imagesToJs.getImages().add(str);
                }
                // Several images are wrapped in ImagesToJs and sent as one JSON string to
                // androidImageDatas.
                strBitmap = m_gson.toJson(imagesToJs);
                mWebview.loadUrl("javascript:androidImageDatas('" + strBitmap +"')");
            }

        } else if(requestCode == Constants.RECORD_AUDIO)
        {
            // If encoding the recorded file fails, the page still gets a call with an empty
            // string.
            String amrPath = data.getStringExtra(Constants.AUDIO_PATH);
            String strAmr = "";
            try {
                strAmr = Utility.encodeBase64File(amrPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mWebview.loadUrl("javascript:androidAudioData('" + strAmr +"')");

        }



    }

    /**
     * Back closes fullscreen video first, then goes back in the page's history, and on the home
     * page or with no history it needs two presses to quit. Keys other than back go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bIntercept = true;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) { // 按下的如果是BACK，同时没有重复

            if (customView != null) {
                hideCustomView();
            } else {
                if (!mWebview.getUrl().equals(mHomeURL) && mWebview.canGoBack()) {

                    // Index 1 means the step back reaches the first entry, so the center icon is
                    // restored in advance.
                    int index = mWebview.copyBackForwardList().getCurrentIndex();
                    if(index == 1) {
                        updateCenterIcon();
                    }

                    // The cache mode is switched to LOAD_NO_CACHE before going back and is not
                    // switched back, so later loads also bypass the cache.
                    mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    mWebview.goBack();


                } else {
                    // For example, a press at 10 000 ms shows the toast; a second one at 11 500 ms
                    // is within 2000 ms and quits, while one at 12 500 ms shows the toast again.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        Toast.makeText(getApplicationContext(),
                                "再按一次退出程序", Toast.LENGTH_SHORT)
                                .show();
                        exitTime = System.currentTimeMillis();
                    } else {
                        finish();
                        System.exit(0);
                    }

                }


            }


        } else
            bIntercept = super.onKeyDown(keyCode, event);

        return bIntercept;
    }

    /**
     * A chrome client that writes each page console message to the log with its line and source
     * and returns true to mark the message as handled.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            Log.d("test", cm.message() + " -- From line "
                    + cm.lineNumber() + " of "
                    + cm.sourceId());
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            //这里可以对JS中的alert函数进行拦截，做自己的处理，如果不拦截就按照正常的流程走。
            return true;
        }
    }



}
