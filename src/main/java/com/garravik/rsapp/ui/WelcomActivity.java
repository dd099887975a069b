/*
 * Splash screen that shows the last cached splash image at once, asks the server for the current
 * splash entry, and then opens MainActivity. The launch is scheduled only from the request's
 * success and error callbacks, 3 s after the reply. A new entry whose image URL differs from the
 * cached one is shown and written to four BASE_FILE keys for the next start. Tapping the image
 * opens the entry's event page only when flag is true and a reply with an entry has arrived.
 */
package com.garravik.rsapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.glide.HolderType;
import com.garravik.rsapp.common.glide.ImageLoader;
import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.home.entity.SplashBean;

import java.util.List;

public class WelcomActivity extends AppCompatActivity {


    private ImageView splashImg;
    private String overUrl;
    private String overActUrl;
    private String title;
    /**
     * Gates the tap-through; starts from the cached value and is replaced by the server entry's
     * isDisableFlag.
     */
    private boolean flag;
    /**
     * Null until a reply with at least one entry arrives, which keeps the tap handler inert before
     * then.
     */
    SplashBean splashBean;
    /**
     * 闪屏时间3s
     */
    private final int DELAY_TIME = 3000;
    private final int MESSAGE_LAUNCH = 0X01;
    /**
     * Any message launches MainActivity and closes this screen, unless the user has already
     * closed it; msg.what is not checked.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) {
                return;
            }
            startActivity(new Intent(WelcomActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashImg = (ImageView) findViewById(R.id.splashImg);
        // The casts rely on the stored types: getData writes these four keys as String, String,
        // String and boolean.
        overUrl = (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "splashurl", "");
        overActUrl = (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "splashActUrl", "");
        title = (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "title", "");
        flag = (boolean) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "flag", false);
        // The play state is reset to 0 each time this screen is created.
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "voicePlayState", 0);

        // Nothing else schedules the launch, so the 3 s count starts when the reply comes back: a
        // reply after 1 s opens MainActivity at about 4 s.
        getData();
        new ImageLoader(this, splashImg, overUrl).holderType(HolderType.HOLDER_RECTANGE).show();
        splashImg.setScaleType(ImageView.ScaleType.FIT_XY);
        splashImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //闪屏数据未返回前没有可跳转的活动信息
                if (flag && splashBean != null) {
                    // overActUrl is set from the same reply that set splashBean, so the link and
                    // the texts come from one entry.
                    JumpPage.jumpH5(WelcomActivity.this, overActUrl, splashBean.getEventTitle(), splashBean.getEventTitle(), splashBean.getEventThumbnailUrl(), splashBean.getEventDesc(), true);
                }


            }
        });
    }

    private void getData() {

        String url = "https://radio.example/api/splash";

        HttpUtil.getRequestBuilder(url).post(new JsonCallback<List<SplashBean>>() {
            @Override
            public void onMySuccess(List<SplashBean> response) {
                // Only the first entry is used. Without one the cached splash stays and the launch
                // is still scheduled.
                if (response == null || response.isEmpty()) {
                    handler.sendEmptyMessageDelayed(MESSAGE_LAUNCH, DELAY_TIME);
                    return;
                }
                splashBean = response.get(0);
                String mediaUrl = splashBean.getMediaUrl();
                // These three fields are refreshed even when the image is unchanged, so the tap
                // uses the latest event data although the cache is rewritten only below.
                overActUrl = splashBean.getEventUrl();
                title = splashBean.getEventTitle();
                flag = splashBean.isDisableFlag();
                // overUrl is the URL shown from cache; only a different image is reloaded, without
                // placeholder, and persisted. A reply with the same image but a new event URL
                // updates the fields above but leaves the stored keys as they were.
                if (!overUrl.equals(mediaUrl)) {
                    new ImageLoader(WelcomActivity.this, splashImg, mediaUrl).holderType(HolderType.NO_HOLDER).show();
                    splashImg.setScaleType(ImageView.ScaleType.FIT_XY);
                    SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "splashurl", mediaUrl);
                    SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "splashActUrl", overActUrl);
                    SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "title", title);
                    SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "flag", flag);
                }
                handler.sendEmptyMessageDelayed(MESSAGE_LAUNCH, DELAY_TIME);


            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                // A failed request still leads to MainActivity after 3 s.
                handler.sendEmptyMessageDelayed(MESSAGE_LAUNCH, DELAY_TIME);
            }
        });
    }


}
