/*
 * Groups the radio and program-community requests: following programs, listing community posts and
 * their comments, reading radio and program data, acting on single posts (like, top, essence,
 * delete) and blocking a user. Each method posts form fields through HttpUtil.getRequestBuilder
 * and then calls autoProgress on its callback, with one conditional exception in radioData.
 * radioTabData is not a separate request but a preset call to radioData.
 */
package com.garravik.rsapp.common.http.api;

import android.text.TextUtils;

import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.ui.column.entity.CommunithBean;
import com.garravik.rsapp.ui.column.entity.CommunithCommentBean;
import com.garravik.rsapp.ui.listenspeak.entity.ChannelRadioBean;

import java.util.List;

public class RadioApi {

    public static void followColumn(String programId, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/follow").params("program_id", programId).post(callback);
        callback.autoProgress();
    }

    /**
     * pageIndex is a String here, unlike the int page indexes elsewhere, and page_size comes from
     * the caller.
     */
    public static void communityData(String programId, String ifTips, String pageIndex, int pageSize, JsonCallback<List<CommunithBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community").params("program_id", programId)
                .params("if_tips", ifTips)
                .params("page_size", pageSize)
                .params("page_index", pageIndex)
                .post(callback);
        callback.autoProgress();
    }


    public static void radioData(String radioid, String containProgram, String programOrder, JsonCallback<List<ChannelRadioBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio")
                .params("radio_id", radioid)
                .params("contain_program", containProgram)
                .params("program_order_by", programOrder)
                .post(callback);
        // autoProgress is skipped only when containProgram is exactly "0". TextUtils.equals treats
        // null as unequal, so null or "1" still trigger it.
        if (!TextUtils.equals(containProgram,"0"))
        callback.autoProgress();
    }

    public static void radioTopData(String radioId, JsonCallback<List<ChannelRadioBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/community")
                .params("radio_id", radioId)
                .post(callback);
        callback.autoProgress();
    }

    public static void getMineRadioFollow(String radioId, JsonCallback<List<String>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/following")
                .params("radio_id", radioId)
                .post(callback);
        callback.autoProgress();
    }

    public static void radioTabData(JsonCallback<List<ChannelRadioBean>> callback) {
        // Sends empty radio_id and program_order_by with contain_program "0", which also
        // suppresses autoProgress in radioData.
        radioData("", "0", "", callback);
    }

    /**
     * The like, top and essence calls each send only post_id.
     */
    public static void programZan(String postId, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/post/like").params("post_id", postId).post(callback);
        callback.autoProgress();
    }

    /**
     * A single post is still read as a list of PostListBean.
     */
    public static void getSigleCommunityNoteDetail(String postId, JsonCallback<List<CommunithBean.PostListBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/post/single").params("post_id", postId).post(callback);
        callback.autoProgress();
    }

    /**
     * Comments on one post, 10 per page.
     */
    public static void getCommunithCommentList(String postId, int pageIndex, JsonCallback<List<CommunithCommentBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/post")
                .params("post_id", postId)
                .params("page_index", pageIndex)
                .params("page_size", 10)
                .post(callback);
        callback.autoProgress();
    }

    public static void replayCommunith(String postId, String commentCont, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/post/new_comment")
                .params("post_id", postId)
                .params("comment_content", commentCont)
                .post(callback);
        callback.autoProgress();
    }

    public static void noteTopOperate(String postId, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/post/top")
                .params("post_id", postId)
                .post(callback);
        callback.autoProgress();
    }

    public static void noteEssenceOperate(String postId, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/post/essence")
                .params("post_id", postId)
                .post(callback);
        callback.autoProgress();
    }

    /**
     * Blocks by user_id and, like deleteCommunith, targets a system endpoint rather than one under
     * the radio path.
     */
    public static void addToBlacklist(String userId, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/system/block")
                .params("user_id", userId)
                .post(callback);
        callback.autoProgress();
    }

    /**
     * module is sent with post_id to a system-level delete endpoint rather than one under the
     * community path.
     */
    public static void deleteCommunith(String postId, String module, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/system/post_delete")
                .params("post_id", postId)
                .params("module", module)
                .post(callback);
        callback.autoProgress();
    }
}
