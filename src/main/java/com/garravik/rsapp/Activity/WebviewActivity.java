/*
 * Hosts a web page named by the launching intent and links it to native features. The page calls
 * methods exposed under the JavaScript name "android" to share, log in, open a gallery, set the
 * title, pick photos, record audio, and stop or pause playback. Native code answers by loading
 * "javascript:" URLs such as androidImageData, androidImageDatas, androidAudioData,
 * SetKeyboardHeight and getShareInfo. Bridge calls arrive on a background thread, so most of them
 * move their work onto the UI thread with runOnUiThread before touching views. A play bar mirrors
 * the shared MyMediaPlayer state and is refreshed by EventBus events registered in onCreate and
 * unregistered in onDestroy, while photo and audio results return through onActivityResult.
 */
package com.garravik.rsapp.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebviewActivity extends Activity
{
    /**
     * Values for mPickType: onActivityResult sends one image to androidImageData for
     * Pick_Single_Image, and a JSON list to androidImageDatas otherwise.
     */
    private static final int Pick_Single_Image = 0;
    private static final int Pick_Images = 1;
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call; the settings, the
     * bridge and the client are all set on it there.
     */
    @BindView(R.id.webview)
    MyWebView mWebview;
    Button mBtnReturn;
    /**
     * Read from the intent extra Constants.Tag_Home_URL; once the WebView is on exactly this URL,
     * the return button finishes instead of going back.
     */
    String mHomeURL;
    /**
     * Written by pickImages and pickImage on the bridge thread and read in onActivityResult, so it
     * holds the kind of the most recent pick request.
     */
    private int mPickType = Pick_Single_Image;
    /**
     * serializeNulls makes null fields appear as JSON null in the image list sent to the page,
     * instead of being dropped.
     */
    private Gson m_gson = new GsonBuilder().serializeNulls().create();

    /**
     * Play bar views, looked up again on every updatePlayBar call rather than bound once.
     */
    LinearLayout mLinContent;
    TextView mProgrammeName;
    TextView mProgrammeTime;
    ImageView mPlay;
    CircleImageView mImagePortrait;

    @Override
    protected void onDestroy() {
        // Unregistering here matters because EventBus otherwise keeps a reference to this activity
        // and would keep delivering events to the finished screen.
        super.onDestroy();
        mWebview.removeAllViews();
        mWebview.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Used when playback stops, either through stopMusic or through a true Boolean event.
     */
    void HidePlayBar(){
        mLinContent = (LinearLayout) findViewById(R.id.lin_content_bar);
        mLinContent.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the play bar from the shared player. It shows the container and picks the pause or
     * play icon from isPlaying, then hides the container again and returns if no programme is
     * current. Otherwise it fills in the portrait, the name, the channel label and the seek bar
     * maximum.
     */
    void updatePlayBar() {
        mLinContent = (LinearLayout) findViewById(R.id.lin_content_bar);
        mProgrammeName = (TextView) findViewById(R.id.programme_name_bar);
        mProgrammeTime = (TextView) findViewById(R.id.programme_time_bar);
        mPlay = (ImageView) findViewById(R.id.play_bar);
        mImagePortrait = (CircleImageView) findViewById(R.id.image_portrait_bar);

        mLinContent.setVisibility(View.VISIBLE);
        if (MyMediaPlayer.getInstance().isPlaying()){
            mPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pause_global));
        }else{
            mPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_play_global));
        }
        PorgrammeList.Programme item = MyMediaPlayer.getProgramme();
        if (item == null) {
            mLinContent.setVisibility(View.GONE);
            return;
        }
        // A portrait path shorter than five characters counts as absent. For a longer path, each
        // ".." is replaced by a fixed media host prefix so that a relative path becomes an
        // absolute URL, and Picasso shows the default portrait while loading and on error.
        if (!TextUtils.isEmpty(item.getJiemu_zhuchi_img()) && item.getJiemu_zhuchi_img().length()>=5) {
            String strUrl = item.getJiemu_zhuchi_img().replace("..", "http://media.example");
            Picasso.with(this).load(strUrl).placeholder(R.mipmap.icon_portrait_default).error(R.mipmap.icon_portrait_default).into(mImagePortrait);
        }else{
            mImagePortrait.setImageDrawable(getResources().getDrawable(R.mipmap.icon_portrait_default));
        }
        mProgrammeName.setText(item.getJiemu_name());

        String channelName;
        // Type 0 maps to the NAME_927 label and every other type maps to NAME_1078; the label is
        // shown in the time field.
        if (item.getType() == 0){
            channelName = Constants.NAME_927;
        } else{
            channelName = Constants.NAME_1078;
        }
        mProgrammeTime.setText(channelName);
        if (MyMediaPlayer.getProgramme() != null) {
            // The seek bar range comes from the static PlayBarLayout.mAllTime, so it reflects
            // whatever total that class last stored.
            SeekBar seekBar = (SeekBar) findViewById(R.id.seekbar);
            seekBar.setMax(PlayBarLayout.mAllTime);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        // The play bar is filled before the page loads, so playback that is already running shows
        // at once.
        updatePlayBar();

        final TextView textView = (TextView) findViewById(R.id.title_text);
        // The title stays empty until onPageFinished supplies the page title.
        textView.setText("");

        final TextView return_home = (TextView) findViewById(R.id.return_home);
        return_home.setVisibility(View.GONE);

        ImageView imageview_share = (ImageView) findViewById(R.id.imageview_share);
        // The share icon starts hidden and is shown only after a page whose URL passes
        // WEBURL_Rules.isNeedShare has finished loading.
        imageview_share.setVisibility(View.INVISIBLE);

        ImageView imageview_play = (ImageView) findViewById(R.id.imageview_play);
        imageview_play.setVisibility(View.INVISIBLE);

        mBtnReturn = (Button) findViewById(R.id.return_btn);

        mHomeURL = getIntent().getStringExtra(Constants.Tag_Home_URL);

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);

        // File and content access, plus compatibility mixed-content mode on API 21 and later, let
        // the page load file and content URIs and some HTTP resources inside HTTPS pages.
        webSettings.setAllowFileAccess (true);
        webSettings.setAllowContentAccess (true) ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes this activity's @JavascriptInterface methods to page scripts as window.android,
        // for example android.pickImage().
        mWebview.addJavascriptInterface(this, "android");
        mWebview.getSettings().setJavaScriptEnabled(true);

        mWebview.loadUrl(mHomeURL);
        mWebview.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Every navigation is loaded into this same WebView instead of being handed to
                // another app.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // After each page load, the title goes through Utility.handleTitle and the share
                // icon is toggled; tapping the icon calls the page's getShareInfo function.
                String title = Utility.handleTitle(view.getTitle());
                textView.setText(title);
                if (Constants.WEBURL_Rules.isNeedShare(url)) {
                    ImageView imageview_share = (ImageView) findViewById(R.id.imageview_share);
                    imageview_share.setVisibility(View.VISIBLE);
                    imageview_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mWebview.loadUrl("javascript:getShareInfo()");
                        }
                    });
                }
                else {
                    ImageView imageview_share = (ImageView) findViewById(R.id.imageview_share);
                    imageview_share.setVisibility(View.INVISIBLE);
                }
            }
        });

        mBtnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through history until the WebView is exactly on the home URL, then
                // finishes. For example, from two links deep, two presses return home and a third
                // closes the screen.
                if (mWebview.canGoBack() && !mWebview.getUrl().equals(mHomeURL)){
                    mWebview.goBack();
                }
                else {
                    finish();
                }
            }
        });
        // Needed for the three @Subscribe handlers below and paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);

        // Each reported keyboard height goes to the page's SetKeyboardHeight as a quoted string,
        // for example 640.0 becomes SetKeyboardHeight('640.0').
        Utility.getSoftKeyboardHeight(getWindow().getDecorView().findViewById(android.R.id.content),
                new Utility.OnGetSoftHeightListener() {
            @Override
            public void onShowed(float height) {
                String strParam = height + "";
                mWebview.loadUrl("javascript:SetKeyboardHeight(" + "'" + strParam + "'" + ")");
            }
        });
    }

    private static boolean isFlyme() {
        // The match is a case-sensitive substring check on the brand.
        return Build.BRAND.contains("Meizu");
    }

    private void requestPermission() {
        // Asks for camera and storage permissions with request code 300; because callback(this) is
        // used, the outcome goes to this object's methods annotated with 300.
        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(this)
                .start();
    }

    /**
     * Granting does not resume the pick, so the page has to request it again.
     */
    @PermissionYes(300)
    private void getPermissionYes(List<String> grantedPermissions) {
    }

    @PermissionNo(300)
    private void getPermissionNo(List<String> deniedPermissions) {
        // Shows a long toast asking the user to grant the permissions.
        Toast.makeText(this, "请授权,否则无法选择照片", Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void setShareInfo(String json){
        final String json2 = json;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataManager.getInstance().setShareInfo(json2);
                Intent intent = new Intent(WebviewActivity.this, ShareActivity.class);
                DataManager.getInstance().getShareInfo().setUrl(mWebview.getUrl());
                WebviewActivity.this.startActivity(intent);

            }
        });
    }
    @JavascriptInterface
    public void jump2Login(String text){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebviewActivity.this.startActivity(new Intent(WebviewActivity.this, LoginActivity.class));
            }
        });
    }

    @JavascriptInterface
    public void jump2Gallery(String json) {
        final String json2 = json;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final GalleryData galleryData = m_gson.fromJson(json2, new TypeToken<GalleryData>(){}.getType());
                DataManager.getInstance().setGalleryData(galleryData);
                WebviewActivity.this.startActivity(new Intent(WebviewActivity.this, GalleryActivity.class));
            }
        });
    }
    @JavascriptInterface
    public void setTitle(String title) {
        final String title2 = title;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final TextView textView = (TextView) findViewById(R.id.title_text);
                textView.setText(title2);
            }
        });
    }
    @JavascriptInterface
    public void pickImages(String strNum) {
        mPickType = Pick_Images;
        final int num = Integer.parseInt(strNum);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pickImageinterface(num);
            }
        });
    }
    @JavascriptInterface
    public void pickImage() {
        mPickType = Pick_Single_Image;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pickImageinterface(1);
            }
        });
    }
    /**
     * Runs its checks in order. On Flyme, or below API 23, it opens the camera as a probe, and a
     * failure shows a toast and stops. It then checks the runtime permissions, requesting them and
     * stopping if any is missing. Only after both checks does it launch the picker, with up to num
     * photos, a camera tile and three columns.
     */
    public void pickImageinterface(int num){
        boolean bMeizuGranted = true;
        // Flyme and pre-M devices don't report camera permission reliably, so probe the camera directly
        if (isFlyme() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            boolean bCanUseCamera = false;
            Camera mCamera = null;
            try {
                mCamera = Camera.open();
                Camera.Parameters mParameters = mCamera.getParameters();
                mCamera.setParameters(mParameters);
                bCanUseCamera = true;
            } catch(Exception e) {
                bCanUseCamera = false;
            }
            // The camera is released whether or not getting and setting the parameters succeeded,
            // so the probe never leaves it held.
            if(mCamera != null) {
                mCamera.release();
            }
            bMeizuGranted = bCanUseCamera;
        }
        if (!bMeizuGranted) {
            Toast.makeText(this, "请授权,否则无法选择照片", Toast.LENGTH_LONG).show();
            return;
        }
        if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermission();
            return;
        }
        // The picker's result comes back in onActivityResult, with the chosen paths under
        // "intent_img_list_select".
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
    }
    @JavascriptInterface
    public void recordAudio() {
        // The recorder's result returns to onActivityResult under Constants.RECORD_AUDIO.
        Intent intent = new Intent(this, AudioRecordActivity.class);
        startActivityForResult(intent, Constants.RECORD_AUDIO);
    }
    @JavascriptInterface
    public void stopMusic() {
        // Stops playback and hides the bar here, then posts true so that other Boolean subscribers
        // hide their bars too.
        this.runOnUiThread(new Runnable() {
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
        // Pauses and refreshes the bar; posting the current programme makes every Programme
        // subscriber, this activity included, refresh as well.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyMediaPlayer.pauseMedia();
                updatePlayBar();
                if (MyMediaPlayer.getProgramme() != null)
                    EventBus.getDefault().post(MyMediaPlayer.getProgramme());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PorgrammeList.Programme event) {
        // Any programme event rebuilds the bar from the player's current state; the event's own
        // contents are not used.
        updatePlayBar();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Boolean flag) {
        // Only true hides the bar; false is ignored.
        if (flag)
            HidePlayBar();
    }

    //播放进度描述事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void  onMessageEventMainThread(Integer i){
        // Logs at error level, then forwards the value to the layout's PlayBarLayout through
        // onProgressUpdated.
        Log.e("event MainThread", "消息webview： " + i + "  thread: " + Thread.currentThread().getName());
        PlayBarLayout playBarLayout = (PlayBarLayout) findViewById(R.id.playBarLayout);
        playBarLayout.onProgressUpdated(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so the page gets no callback for them.
        if(resultCode == RESULT_CANCELED || data == null)
            return;

        // Result of the photo picker
        if (requestCode == 21793)
        {
            // Each chosen file is decoded, scaled through Utility.scaleBitmap to 512 by 512,
            // converted to a string, and placed inside single quotes in a javascript URL.
            ArrayList<String> selectPaths = (ArrayList<String>) data.getSerializableExtra("intent_img_list_select");
            String bitmapString;
            // A single pick uses only the first path.
            if(mPickType == Pick_Single_Image) {
                bitmapString = Utility.BmpToString(Utility.scaleBitmap(BitmapFactory.decodeFile(selectPaths.get(0)),512,512));
                mWebview.loadUrl("javascript:androidImageData('" + bitmapString + "')");
            }
            else {
                // For a multi-pick, each image string is added to ImagesToJs, and the whole object
                // is serialized as JSON for androidImageDatas.
                ImagesToJs imagesToJs = new ImagesToJs();
                imagesToJs.setImages(new ArrayList<String>());
                for (int i = 0; i < selectPaths.size(); ++i) {

                    String base64Data = Utility.BmpToString(Utility.scaleBitmap(BitmapFactory.decodeFile(selectPaths.get(i)),512,512));
                    imagesToJs.getImages().add(base64Data);
                }
                bitmapString = m_gson.toJson(imagesToJs);
                mWebview.loadUrl("javascript:androidImageDatas('" + bitmapString + "')");
            }
        } else if (requestCode == Constants.RECORD_AUDIO) {
            // The recorded file at the AUDIO_PATH extra is Base64-encoded. If encoding throws, the
            // stack trace is printed and the page still receives androidAudioData with an empty
            // argument.
            String amrPath = data.getStringExtra(Constants.AUDIO_PATH);
            String _str = "";
            try {
                _str = Utility.encodeBase64File(amrPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mWebview.loadUrl("javascript:androidAudioData('" + _str + "')");
        }
    }

}
