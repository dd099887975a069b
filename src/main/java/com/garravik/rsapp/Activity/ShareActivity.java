/*
 * Shows share buttons for a link described by DataManager's share info. onCreate sets up the share
 * SDK, then initShareInfo copies the title, link, description and image URL once, adding the user
 * id to the link. Each share button shows a progress dialog and starts a thread that calls its
 * ShareSDKUtils method, waits 2 s and messages mHandler, which closes the dialog. The close and
 * cancel controls both just finish the screen.
 */
package com.garravik.rsapp.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ThirdPartyShareSDK.PublicStaticData;
import com.garravik.rsapp.ThirdPartyShareSDK.ShareSDKUtils;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.volleyHelper.GlobalProcessDialog;
import com.mob.MobSDK;

public class ShareActivity extends Activity {
    @BindView(R.id.finish)
    LinearLayout mFinish;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_share_weibo)
    Button mBtnShareWeibo;
    @BindView(R.id.btn_share_wechat)
    Button mBtnShareWechat;
    @BindView(R.id.btn_share_friends)
    Button mBtnShareFriends;
    @BindView(R.id.btn_share_qq)
    Button mBtnShareQq;
    @BindView(R.id.btn_share_qqzone)
    Button mBtnShareQqzone;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    /**
     * Filled once in onCreate and read by the share threads.
     */
    String mTitleUrl, mTitleString, mContentString, mImageUrl;
    /**
     * Any message closes the global progress dialog, and its contents are ignored. Being static,
     * the handler is shared by every instance and is bound to the looper of the thread that first
     * initialises the class.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GlobalProcessDialog.StopProcessDialog();
        }

    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        // The SDK and the utility context are set up before any share click can use them.
        PublicStaticData.myShareSDK = new ShareSDK();
        MobSDK.init(this);
        ShareSDKUtils.setContext(this);

        initShareInfo();
    }

    private void initShareInfo() {
        mTitleString = DataManager.getInstance().getShareInfo().getTitle();
        // Adds the parameters with '&', so the base URL is expected to carry a query already; for
        // example, "…?id=5" becomes "…?id=5&userid=42&share=1".
        mTitleUrl = DataManager.getInstance().getShareInfo().getUrl()
                + "&userid=" + DataManager.getInstance().getUserId() + "&share=" + 1;
        mContentString = DataManager.getInstance().getShareInfo().getDescription();
        mImageUrl = DataManager.getInstance().getShareInfo().getImageUrl();
    }

    @OnClick(R.id.finish)
    void clickFinish() {
        finish();
    }

    @OnClick(R.id.btn_cancel)
    void clickCancel() {
        finish();
    }

    @OnClick(R.id.btn_share_friends)
    void clickShareFriends() {
        // The dialog is shown on the UI thread before the worker starts. It closes after a fixed 2
        // s wait, whatever the share outcome.
        GlobalProcessDialog.ShowProcessDialog(this, "跳转中……");
        Thread thread=new Thread(new Runnable()
        {
            @Override
            public void run() {
                try {
                    ShareSDKUtils.shareWXM(mTitleString, mContentString, mImageUrl, mTitleUrl);
                    Thread.sleep(2000);
                    mHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    @OnClick(R.id.btn_share_wechat)
    void clickShareWeChat() {
        // Same flow as clickShareFriends, calling shareWX.
        GlobalProcessDialog.ShowProcessDialog(this, "跳转中……");
        Thread thread=new Thread(new Runnable()
        {
            @Override
            public void run() {
                try {
                    ShareSDKUtils.shareWX(mTitleString, mContentString, mImageUrl, mTitleUrl);
                    Thread.sleep(2000);
                    mHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    @OnClick(R.id.btn_share_weibo)
    void clickShareWeibo() {
        // Same flow as clickShareFriends, calling shareSina.
        GlobalProcessDialog.ShowProcessDialog(this, "跳转中……");
        Thread thread=new Thread(new Runnable()
        {
            @Override
            public void run() {
                try {
                    ShareSDKUtils.shareSina(mTitleString, mContentString, mImageUrl, mTitleUrl);
                    Thread.sleep(2000);
                    mHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    @OnClick(R.id.btn_share_qq)
    void clickShareQQ() {
        // Same flow as clickShareFriends, calling shareQQ.
        GlobalProcessDialog.ShowProcessDialog(this, "跳转中……");
        Thread thread=new Thread(new Runnable()
        {
            @Override
            public void run() {
                try {
                    ShareSDKUtils.shareQQ(mTitleString, mContentString, mImageUrl, mTitleUrl);
                    Thread.sleep(2000);
                    mHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    @OnClick(R.id.btn_share_qqzone)
    void clickShareQQZone() {
        // Same flow as clickShareFriends, calling shareQzone.
        GlobalProcessDialog.ShowProcessDialog(this, "跳转中……");
        Thread thread=new Thread(new Runnable()
        {
            @Override
            public void run() {
                try {
                    ShareSDKUtils.shareQzone(mTitleString, mContentString, mImageUrl, mTitleUrl);
                    Thread.sleep(2000);
                    mHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

}
