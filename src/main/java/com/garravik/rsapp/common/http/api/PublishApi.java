/*
 * Publishes posts to two places, the WeChat wall and a program community. For each there is an
 * upload call that sends a list of files under post_media with a media_type and expects
 * UpPicResultBean results. There is also a commit call that sends a WechatCommitBean through
 * post(callback, bean), whose argument order is the reverse of the uploads' post(params,
 * callback).
 */
package com.garravik.rsapp.common.http.api;

import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.ui.publish.entity.UpPicResultBean;
import com.garravik.rsapp.ui.publish.entity.WechatCommitBean;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;

public class PublishApi {

    public static void weChatEnclosure(List<File> weChatfiles, int mediaType, JsonCallback<List<UpPicResultBean>> callback) {
        HttpParams params = new HttpParams();
        params.put("media_type", mediaType);
        params.putFileParams("post_media", weChatfiles);
        HttpUtil.getRequestBuilder("https://radio-app.example/api/wechat/new_post_media").post(params, callback);
        callback.autoProgress();
    }

    public static void commitWeChat(WechatCommitBean bean, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/wechat/new_post").post(callback, bean);
        callback.autoProgress();
    }

    /**
     * Same form as weChatEnclosure, sent to the community upload endpoint.
     */
    public static void communithEnclosure(List<File> files, int type, JsonCallback<List<UpPicResultBean>> callback) {
        HttpParams params = new HttpParams();
        params.put("media_type", type);
        params.putFileParams("post_media", files);
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/new_post_media").post(params, callback);
        callback.autoProgress();
    }

    /**
     * Community posts reuse the WechatCommitBean type.
     */
    public static void commitCommunith(WechatCommitBean bean, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/new_post").post(callback, bean);
        callback.autoProgress();
    }

}
