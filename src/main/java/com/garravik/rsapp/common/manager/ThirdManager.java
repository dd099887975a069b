package com.garravik.rsapp.common.manager;

import android.content.Context;

import com.garravik.rsapp.common.constants.Constants;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * 第三方 SDK 配置
 */
public class ThirdManager {

    /**
     * Umeng share and sign-in: the app key, then the keys of each platform that the login and share
     * screens offer (WeChat, QQ, Weibo). The keys are placeholders to be filled in for a release.
     */
    public static void initUmeng(Context context) {
        UMConfigure.setLogEnabled(Constants.isDebug);
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "YOUR_WEIBO_REDIRECT_URL");
    }
}
