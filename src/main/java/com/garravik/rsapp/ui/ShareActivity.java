/*
 * Shares a web link from this screen to one social platform. onCreate takes the link, title, image
 * and description from the launching intent. A tap on one of the layout's buttons picks a
 * SHARE_MEDIA target, and shareAction builds a web card from the stored fields and hands it to the
 * share SDK. umShareListener receives the outcome, and onActivityResult passes activity results on
 * to UMShareAPI so the SDK can report them.
 */
package com.garravik.rsapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

//放置三方平台分享功能的界面
public class ShareActivity extends Activity {
    private String shareUrl = "";//分享的地址
    private String shareTitle = "";//分享标题
    private String shareImg = "";//分享图片
    private String shareContent = "";//分享描述
    /**
     * True from onStart until onResult, onError or onCancel arrives.
     */
    private boolean isLoading;//action是否处于活动状态
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            isLoading = true;
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            isLoading = false;
            // Only a successful share closes the screen; an error leaves it open so another button
            // can be tapped, and a cancel just clears isLoading.
            finish();
            ToastUtil.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            isLoading = false;
            ToastUtil.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            isLoading = false;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing extra, replacing the "" defaults;
            // shareAction's isEmpty check catches a null link, but the other three may be passed
            // on as null.
            shareUrl = intent.getStringExtra("shareUrl");
            shareTitle = intent.getStringExtra("shareTitle");
            shareImg = intent.getStringExtra("shareImg");
            shareContent = intent.getStringExtra("shareContent");

        }
    }

    //响应自己的shareFramelayout布局的点击事件
    public void shareEvent(View view) {
        // Maps the clicked view's id to a platform; shareCancel closes the screen without sharing,
        // and any other id does nothing.
        switch (view.getId()) {
            case R.id.shareQQ:
                shareAction(SHARE_MEDIA.QQ);
                break;
            case R.id.shareQzone:
                shareAction(SHARE_MEDIA.QZONE);
                break;
            case R.id.shareSina:
                shareAction(SHARE_MEDIA.SINA);
                break;
            case R.id.shareWx:
                shareAction(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.sharewxCircle:
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.shareCancel:
                finish();
                break;
        }
    }

    //各个分享平台的分享实现
    private void shareAction(SHARE_MEDIA shareMedia) {
        if (TextUtils.isEmpty(shareUrl)) {
            ToastUtil.show("分享地址为空");
            return;
        }
        ShareAction action = new ShareAction(this)
                .setPlatform(shareMedia);
        UMWeb web = new UMWeb(shareUrl);
        UMImage image=new UMImage(this,shareImg);
        web.setTitle(shareTitle);//标题
        web.setDescription(shareContent);
        web.setThumb(image);  //缩略图
        action.withMedia(web);
        // The callback is attached before share() so onStart and the result methods reach
        // umShareListener.
        action.setCallback(umShareListener).share();
    }
    //放置回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to UMShareAPI, which the SDK uses to finish shares
        // whose answer comes back through this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
