/*
 * Sends the video requests: the collections, the paged video list, a fresh live address, the paged
 * comments of a video, and posting a comment. Each builds a POST through HttpUtil with the
 * caller's JsonCallback. All but the first two then call autoProgress on the callback.
 */
package com.garravik.rsapp.common.http.api;

import com.garravik.rsapp.common.entity.VoidResponse;
import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.ui.video.entity.VideoBean;
import com.garravik.rsapp.ui.video.entity.VideoCollectionBean;
import com.garravik.rsapp.ui.video.entity.VideoCommentBean;
import com.garravik.rsapp.ui.video.entity.VideoNewLiveUrlBean;

import java.util.List;

public class VideoApi {

    /**
     * The video home chains this request and videoList with its own progress settings
     * (onlyStartProgress, then onlyStopProgress), so these two leave the progress flags alone.
     */
    public static void videoCollection(JsonCallback<List<VideoCollectionBean>> callback) {
        // Sent without parameters.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/video/collection").post(callback);
    }

    /**
     * An empty collectionId lists the videos of every collection.
     */
    public static void videoList(JsonCallback<List<VideoBean>> callback, String collectionId, int pageIndex) {
        // collectionId is sent even when empty, and page_size is fixed at 10.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/video")
                .params("collection_id", collectionId)
                .params("page_index", pageIndex)
                .params("page_size", 10)
                .post(callback);
    }

    /**
     * A fresh address for a live video whose address has expired.
     */
    public static void videoNewLiveUrl(JsonCallback<List<VideoNewLiveUrlBean>> callback, String videoId) {
        // Only the video id is sent; the answer is a list of VideoNewLiveUrlBean.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/video/live_url").params("video_id", videoId).post(callback);
        callback.autoProgress();
    }

    public static void videoComment(JsonCallback<List<VideoCommentBean>> callback, String videoId, int pageIndex) {
        // Ten comments per page; pageIndex selects the page.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/video/comment")
                .params("video_id", videoId)
                .params("page_index", pageIndex)
                .params("page_size", 10)
                .post(callback);
        callback.autoProgress();
    }

    /**
     * The only request here whose callback takes a VoidResponse instead of a list.
     */
    public static void videoCommentAdd(JsonCallback<VoidResponse> callback, String videoId, String commentCont) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/video/comment/new_comment")
                .params("video_id", videoId)
                .params("comment_content", commentCont)
                .post(callback);
        callback.autoProgress();
    }
}
