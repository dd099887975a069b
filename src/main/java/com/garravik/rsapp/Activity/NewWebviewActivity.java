/*
 * Hosts a web page in a WebView and lets the page drive native features through a JavaScript
 * bridge named "android": sharing, login, gallery, photo picking, and radio playback. Bridge calls
 * arrive off the UI thread, so each one hands its work to runOnUiThread. Results go back to the
 * page by loading "javascript:" URLs into the same WebView. A playback bar at the bottom mirrors
 * MyMediaPlayer's state and is kept current by EventBus events. The activity registers for these
 * events in onCreate and unregisters in onDestroy.
 */
package com.garravik.rsapp.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.garravik.rsapp.CustomView.CircleImageView;
import com.garravik.rsapp.CustomView.MyWebView;
import com.garravik.rsapp.CustomView.PlayBarLayout;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.Public.Utility;
import com.garravik.rsapp.R;
import com.garravik.rsapp.adudioRecordManager.MyMediaPlayer;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.datatype.GalleryData;
import com.garravik.rsapp.datatype.ImagesToJs;
import com.garravik.rsapp.datatype.PorgrammeList;
import com.squareup.picasso.Picasso;
import com.werb.pickphotoview.PickPhotoView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.ArrayList;
import java.util.List;

import net.iharder.Base64;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs the extras TAG_URL and TAG_NEED_SHARE, and expects the layout to contain the play bar
 * views that updatePlayBar and HidePlayBar look up by id.
 */
public class NewWebviewActivity extends Activity {

    @BindView(R.id.webview)
    MyWebView mWebview;
    @BindView(R.id.return_btn)
    Button mBtnReturn;
    @BindView(R.id.title_text)
    TextView mTitleTextview;

    TextView mProgrammeName, mProgrammeTime;
    LinearLayout mLinContent;
    CircleImageView mImagePortrait;
    ImageView mPlay, mProgrammesImage;

    /**
     * Set only when the TAG_NEED_SHARE extra equals "1"; onPageFinished reads it to show or hide
     * the share icon.
     */
    boolean mIsNeedShare = false;
    /**
     * Start page of this screen; both back paths stop going back in history once the WebView shows
     * this URL and finish instead.
     */
    String mHomeUrl = "";
    private static final int Pick_Single_Image = 0;
    private static final int Pick_Images = 1;
    /**
     * Starts at 0, which is Pick_Single_Image; pickImages switches it to Pick_Images, and
     * onActivityResult reads it to choose between the single and list JavaScript callbacks.
     */
    private int mPickType = 0;


    AnimationDrawable animationDrawable;

    /**
     * serializeNulls makes toJson write null fields as JSON null instead of dropping them.
     */
    private Gson m_gson = new GsonBuilder().serializeNulls().create();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mBtnReturn.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.return_home)).setVisibility(View.GONE);
        // The TAG_NEED_SHARE extra must be present, because equals is called on it directly and a
        // missing value throws NullPointerException.
        Bundle bd = getIntent().getExtras();
        mHomeUrl = bd.getString(Constants.TAG_URL);
        if (bd.getString(Constants.TAG_NEED_SHARE).equals("1")) {
            mIsNeedShare = true;
        }
        mProgrammesImage = (ImageView) findViewById(R.id.imageview_play);
        // The icon starts static; updatePlayBar swaps in the animated drawable only while media is
        // playing.
        mProgrammesImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_programme_default));
        mProgrammesImage.setVisibility(View.VISIBLE);
        mProgrammesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewWebviewActivity.this, ProgammeListActivity.class));
            }
        });
        initWebView();
        // Called before registering with EventBus so the bar already matches the current player
        // state when the first event arrives.
        updatePlayBar();
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches child views before destroy so the WebView releases them as it is torn down.
        if(mWebview != null){
            mWebview.removeAllViews();
            mWebview.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Configures the WebView, loads the home URL, exposes this activity to page scripts, and wires
     * title, share and back handling.
     */
    void initWebView() {
        // Clears the shared refresh flag held in DataManager, since this screen is loading the
        // page now.
        DataManager.getInstance().setNeedRefreshWeb(false);
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //支持缩放，默认为true。
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB application cache stored in the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21 (Lollipop), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        Log.e("shareSDK", mHomeUrl);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.loadUrl(mHomeUrl);
        // Every @JavascriptInterface method below becomes callable from the page as
        // window.android.
        mWebview.addJavascriptInterface(this, "android");
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each link in this same WebView, so navigation stays inside the screen and
                // builds the history that the back handlers walk.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page title is reset on every finished load; the page can still replace it
                // later through setTitle.
                mTitleTextview.setText(Utility.handleTitle(view.getTitle()));
                if (mIsNeedShare) {
                    ((ImageView) findViewById(R.id.imageview_share)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.imageview_share)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Asks the page for its share data; setShareInfo is the bridge method
                            // that receives that data as JSON.
                            mWebview.loadUrl("javascript:getShareInfo()");
                        }
                    });
                } else {
                    ((ImageView) findViewById(R.id.imageview_share)).setVisibility(View.INVISIBLE);

                }
            }
        });
        mBtnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back only while history exists and the current page is not the home URL;
                // otherwise it closes the screen.
                if (mWebview.canGoBack() && !mWebview.getUrl().equals(mHomeUrl)) {
                    mWebview.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void setShareInfo(final String json) {
        // Bridge methods run on a WebView background thread, so UI work and activity starts are
        // posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataManager.getInstance().setShareInfo(json);
                Log.e("jsreturn", json);
                Intent shareintent = new Intent(NewWebviewActivity.this, ShareActivity.class);
                // Replaces the URL in the stored share info with the page actually shown, after
                // setShareInfo has parsed the JSON.
                DataManager.getInstance().getShareInfo().setUrl(mWebview.getUrl());
                startActivity(shareintent);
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

    @JavascriptInterface
    public void jump2Login(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(NewWebviewActivity.this, text, Toast.LENGTH_LONG).show();
                startActivity(new Intent(NewWebviewActivity.this, LoginActivity.class));
            }
        });
    }

    @JavascriptInterface
    public void jump2Gallery(final String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The page's JSON is handed to GalleryActivity through the DataManager singleton,
                // not through Intent extras.
                GalleryData data = m_gson.fromJson(json, new TypeToken<GalleryData>() {
                }.getType());
                DataManager.getInstance().setGalleryData(data);
                startActivity(new Intent(NewWebviewActivity.this, GalleryActivity.class));
            }
        });
    }


    @JavascriptInterface
    public void pickImages(String strNum) {
        // Set on the bridge thread before the UI work is posted, so onActivityResult later sends
        // the list callback. A non-numeric strNum throws NumberFormatException here and nothing is
        // posted.
        mPickType = Pick_Images;
        final int num = Integer.parseInt(strNum);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pickImageinterface(num);
            }
        });

    }

    /**
     * Checks camera and storage access, then opens the multi-photo picker limited to num images;
     * the chosen files come back in onActivityResult.
     */
    public void pickImageinterface(int num) {
        boolean isMeizuGranted = true;
        Camera mCamera = null;
        // On a device whose brand matches isFlyme, or below API 23 where runtime permissions do
        // not exist, access is tested by opening the camera. If Camera.open or the parameter round
        // trip throws, the flag stays false and a toast is shown instead.
        if (isFlyme() || Build.VERSION.SDK_INT < 23) {
            isMeizuGranted = false;
            try {
                mCamera = Camera.open();
                // 获取Camera的参数
                Camera.Parameters mParameters;
                mParameters = mCamera.getParameters();
                // 设置Parameters到Camera
                mCamera.setParameters(mParameters);
                isMeizuGranted = true;
            } catch (Exception e) {

            }
            // Releases the camera as soon as the probe ends, whether or not it succeeded, so the
            // picker's own camera can open it.
            if (mCamera != null) {
                mCamera.release();
            }
        }
        if (!isMeizuGranted) {
            Toast.makeText(this, "请授权,否则无法选择照片", Toast.LENGTH_LONG).show();
        } else {
            // Both CAMERA and WRITE_EXTERNAL_STORAGE must be held; if either is missing, a request
            // is made with code 300 and the picker is not started in this call.
            if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermission();
            } else {
                new PickPhotoView.Builder(NewWebviewActivity.this)
                        .setPickPhotoSize(num)          //设置选择多少张图片
                        .setShowCamera(true)            //是否展示相机
                        .setSpanCount(3)                //列数
                        .setLightStatusBar(true)        //是否浅色状态栏
                        .setStatusBarColor("#ffffff")   //状态栏颜色
                        .setToolbarColor("#ffffff")     //ToolBar 颜色
                        .setToolbarIconColor("#000000") //ToolBar 图标颜色
                        .setClickSelectable(true)       //是否点击选中
                        .start();
            }
        }
    }

    private static boolean isFlyme() {
        return Build.BRAND.contains("Meizu");
    }

    private void requestPermission() {
        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(this)
                .start();
    }

    @PermissionYes(300)
    private void getPermissionYes(List<String> grantedPermissions) {

    }

    @PermissionNo(300)
    private void getPermissionNo(List<String> deniedPermissions) {
        Toast.makeText(this, "请授权,否则无法选择照片", Toast.LENGTH_LONG).show();
    }

    /**
     * Hides the bar and puts back the static programme icon; playRadio and stopMusic call it, and
     * so does a true Boolean event.
     */
    void HidePlayBar() {

        mLinContent = (LinearLayout) findViewById(R.id.lin_content_bar);
        mLinContent.setVisibility(View.GONE);
        mProgrammesImage.setImageDrawable(getResources().getDrawable(R.drawable.anim_play));
        mProgrammesImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_programme_default));
    }

    /**
     * Shows the bar for the programme held by MyMediaPlayer, with its host image, name, channel
     * label and seek state. It does nothing when no programme is set.
     */
    void updatePlayBar() {
        PorgrammeList.Programme programme = MyMediaPlayer.getProgramme();
        if (programme == null) {
            return;
        }
        mLinContent = (LinearLayout) findViewById(R.id.lin_content_bar);
        mProgrammeName = (TextView) findViewById(R.id.programme_name_bar);
        mProgrammeTime = (TextView) findViewById(R.id.programme_time_bar);
        mPlay = (ImageView) findViewById(R.id.play_bar);
        mImagePortrait = (CircleImageView) findViewById(R.id.image_portrait_bar);
        mLinContent.setVisibility(View.VISIBLE);
        // While playing, the button shows pause and the header icon runs its frame animation;
        // otherwise the button shows play and the static icon.
        if (MyMediaPlayer.getInstance().isPlaying()) {
            mPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pause_global));
            mProgrammesImage.setImageDrawable(getResources().getDrawable(R.drawable.anim_play));
            animationDrawable = (AnimationDrawable) mProgrammesImage.getDrawable();
            mProgrammesImage.setVisibility(View.VISIBLE);
            animationDrawable.start();
        } else {
            mPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_play_global));
            mProgrammesImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_programme_default));
        }
        // Image paths shorter than 5 characters are treated as missing and get the default
        // portrait. Longer ones have each ".." replaced by a fixed host prefix, turning a relative
        // path into an absolute URL for Picasso.
        if (!TextUtils.isEmpty(programme.getJiemu_zhuchi_img()) && programme.getJiemu_zhuchi_img().length() >= 5) {
            String strUrl = programme.getJiemu_zhuchi_img();
            strUrl = strUrl.replace("..", "http://road.radioapp.example");
            Picasso.with(this).load(strUrl)
                    .placeholder(R.mipmap.icon_portrait_default)
                    .error(R.mipmap.icon_portrait_default)
                    .into(mImagePortrait);
        } else {
            mImagePortrait.setImageDrawable(getResources().getDrawable(R.mipmap.icon_portrait_default));
        }

        mProgrammeName.setText(programme.getJiemu_name());
        String strTime;
        // Type 0 shows Constants.NAME_927, and every other type shows NAME_1078.
        if (programme.getType() == 0) {
            strTime = Constants.NAME_927;
        } else {
            strTime = Constants.NAME_1078;
        }
        mProgrammeTime.setText(strTime);
        if (MyMediaPlayer.getProgramme() != null) {
            SeekBar seekBar = findViewById(R.id.seekbar);
            // The seek bar's maximum and time label come from static state in PlayBarLayout, which
            // playRadio sets through SetupSeekbar.
            seekBar.setMax(PlayBarLayout.mAllTime);
            TextView textView = findViewById(R.id.tv_time);
            textView.setText(PlayBarLayout.sProgressTime);
        }
    }


    /**
     * A posted Programme means the player state changed; with MAIN mode, a post from the main
     * thread is delivered at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PorgrammeList.Programme event) {//处理事件
        updatePlayBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Boolean event) {//处理事件
        // Only true hides the bar; a false Boolean is ignored.
        if (event) {
            HidePlayBar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(Integer event) {
        Log.e("event MainThread", "消息newwebview： " + event + "  thread: " + Thread.currentThread().getName());
        PlayBarLayout playBarLayout = findViewById(R.id.playBarLayout);
        playBarLayout.onProgressUpdated(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED is 0, so a cancelled picker or recorder, or one with no data, sends
        // nothing to the page.
        if (resultCode == 0 || data == null) return;
        // 21793: result of the photo picker
        if (requestCode == 21793) {
            ArrayList<String> selectImagePath = (ArrayList) data.getSerializableExtra("intent_img_list_select");
            if (mPickType == Pick_Single_Image) {
                // Only the first selected path is used. The image is decoded, scaled with bounds
                // 512 by 512, converted to a string and passed inside single quotes to
                // androidImageData.
                String str = Utility.BmpToString(Utility.scaleBitmap(BitmapFactory.decodeFile(selectImagePath.get(0)), 512, 512));
                mWebview.loadUrl("javascript:androidImageData('" + str + "')");
            } else {
                // Each selected image goes through the same 512 by 512 scaling; the list is
                // wrapped in ImagesToJs and sent as one JSON string to androidImageDatas.
                ImagesToJs js = new ImagesToJs();
                js.setImages(new ArrayList<String>());
                for (int i = 0; i < selectImagePath.size(); i++) {
                    String str = Utility.BmpToString(Utility.scaleBitmap(BitmapFactory.decodeFile(selectImagePath.get(i)), 512, 512));
                    js.getImages().add(str);
                }
                String strJs = m_gson.toJson(js);
                mWebview.loadUrl("javascript:androidImageDatas('" + strJs + "')");
            }

        } else if (requestCode == Constants.RECORD_AUDIO) {
            String strAmrPath = data.getStringExtra(Constants.AUDIO_PATH);
            // If encoding the recorded file fails, the page still gets a callback, with an empty
            // string.
            String str = "";
            try {
                str = Utility.encodeBase64File(strAmrPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mWebview.loadUrl("javascript:androidAudioData('" + str + "')");
        }
    }

    /**
     * Parses the page's programme JSON, builds a playback URL, starts MyMediaPlayer, and notifies
     * other screens.
     */
    @JavascriptInterface
    public void playRadio(final String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PorgrammeList.Programme data = m_gson.fromJson(json, new TypeToken<PorgrammeList.Programme>() {
                }.getType());

                String strOnline = "";
                // Type 0 and every other type get different fixed URL prefixes; type 2 later
                // replaces the whole URL with the programme's own radio_url.
                if (data.getType() == 0) {
                    strOnline = "http://203.0.113.10:443/dls/rd11007_";
                } else {
                    strOnline = "http://203.0.113.10:443/dls/rd11006_";
                }
                String strDate = data.getDate();
                // Expects an 8-character yyyyMMdd date, so strings shorter than 8 throw. With
                // begin time "08:30", the date becomes "yyyy-MM-dd 08:30:00", and its Base64 text
                // plus ".mp3" is appended to the prefix.
                strDate = strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-" + strDate.substring(6, 8);
                strDate = strDate + " " + data.getBegin_time() + ":00";

                strOnline += Base64.encodeBytes(strDate.getBytes()) + ".mp3";
                if (data.getType() == 2) {
                    strOnline = data.getRadio_url();
                    // Type 2 times are passed as given, while other types get ":00" appended so
                    // they match the HH:mm:ss form used above.
                    PlayBarLayout.SetupSeekbar(data.getBegin_time(),data.getEnd_time(),data.getBegin_time());
                } else {
                    PlayBarLayout.SetupSeekbar(data.getBegin_time() + ":00",data.getEnd_time() + ":00",data.getBegin_time() + ":00");
                }
                data.setJiemu_id("none");
                MyMediaPlayer.setPlayUrl(strOnline);
                MyMediaPlayer.setProgramme(data);
                MyMediaPlayer.play(strOnline, data);
                // Other subscribers learn of the new programme; this activity also receives it and
                // refreshes the bar, which HidePlayBar then hides on the next line.
                EventBus.getDefault().post(data);
                HidePlayBar();
            }
        });

    }

    @JavascriptInterface
    public void stopMusic() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyMediaPlayer.stop();

                HidePlayBar();
                // The true event tells every subscribed screen to hide its bar, this one included.
                EventBus.getDefault().post(true);
            }
        });
    }

    @JavascriptInterface
    public void pauseMusic() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyMediaPlayer.pauseMedia();
                // The bar is refreshed before the event is posted, so it already shows the paused
                // state.
                updatePlayBar();
                if (MyMediaPlayer.getProgramme() != null) {
                    EventBus.getDefault().post(MyMediaPlayer.getProgramme());
                }
            }
        });
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Same rule as the return button: go back through history unless the home URL is
            // showing, and consume the key in both cases.
            if (!mWebview.getUrl().equals(mHomeUrl) && mWebview.canGoBack()) {
                mWebview.goBack();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
