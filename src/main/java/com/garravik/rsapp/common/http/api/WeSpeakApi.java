/*
 * Sends the presenter and timeline requests: followed presenters, the presenter list, a
 * presenter's paged timeline, following a presenter, liking a post, one post's details, a post's
 * paged comments, and replying to a post. Each method builds a POST through HttpUtil, adds its
 * parameters, posts it with the caller's JsonCallback, and then calls autoProgress on that
 * callback. All the responses are lists, from plain ids to WeChatModel pages.
 */
package com.garravik.rsapp.common.http.api;

import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.ui.column.entity.PresenterBean;
import com.garravik.rsapp.ui.column.entity.WeChatCommentBean;
import com.garravik.rsapp.ui.column.viewmodel.WeChatModel;

import java.util.List;

public class WeSpeakApi {

    /**
     * The ids of the presenters the user follows.
     */
    public static void getFollowHosts(JsonCallback<List<String>> callback) {
        // Parameterless. The follow list comes back as plain id strings.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/wechat/presenter/following").post(callback);
        callback.autoProgress();
    }

    /**
     * An empty presenterId lists every presenter.
     */
    public static void getPresenterList(String presenterId, JsonCallback<List<PresenterBean>> callback) {
        // presenterId is sent even when empty.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/wechat/presenter").params("presenter_id", presenterId).post(callback);
        callback.autoProgress();
    }

    public static void getWeSpeakList(String presenterId, int pageIndex, int pageSize, JsonCallback<List<WeChatModel>> callback) {
        // The caller sets pageSize here, while the comment list below fixes it at 10.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/wechat/timeline")
                .params("presenter_id", presenterId)
                .params("page_index", pageIndex)
                .params("page_size", pageSize)
                .post(callback);
        callback.autoProgress();
    }

    public static void followPresenter(String presenterId, JsonCallback<List<Object>> callback) {
        // Only the presenter id is sent; the response is read as a list of Object.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/wechat/presenter/follow").params("presenter_id", presenterId).post(callback);
        callback.autoProgress();
    }

    public static void clickZan(String wechatId, JsonCallback<List<Object>> callback) {
        // wechatId names the post to like.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/wechat/post/like").params("wechat_id", wechatId).post(callback);
        callback.autoProgress();
    }

    public static void getSigleWeChat(String wechatId, JsonCallback<List<WeChatModel.PostListBean>> callback) {
        // The post comes back as the first element of a list of WeChatModel.PostListBean, the
        // element type the timeline pages use.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/wechat/post/single").params("wechat_id", wechatId).post(callback);
        callback.autoProgress();
    }

    public static void getSigleWeChatCommentList(String wechatId, int pageIndex, JsonCallback<List<WeChatCommentBean>> callback) {
        // page_size is fixed at 10, so the caller advances only pageIndex.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/wechat/post")
                .params("wechat_id", wechatId)
                .params("page_index", pageIndex)
                .params("page_size", 10)
                .post(callback);
        callback.autoProgress();
    }

    public static void replayWeChat(String wechatId, String commentCont, JsonCallback<List<Object>> callback) {
        // commentCont goes out as comment_content under the post named by wechatId.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/wechat/post/new_comment")
                .params("wechat_id", wechatId)
                .params("comment_content", commentCont)
                .post(callback);
        callback.autoProgress();
    }
}
