/*
 * Sends the community-topic requests: a topic's details, liking a topic, the paged list of its
 * discussion posts, liking a post, creating a post, one post's details, the paged comments under a
 * post, and replying to a post. Each method builds a POST through HttpUtil, adds the ids, texts
 * and paging values it is given, posts it with the caller's JsonCallback, and then calls
 * autoProgress on that callback. Every response type is a list, including the single-post request
 * and the likes, which expect a List of Object.
 */
package com.garravik.rsapp.common.http.api;

import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.ui.host.entity.DiscussCommentList;
import com.garravik.rsapp.ui.host.entity.TopicDetailBean;
import com.garravik.rsapp.ui.host.entity.TopicDiscussList;

import java.util.List;

public class TopicApi {

    public static void topicDetail(String talkId, JsonCallback<List<TopicDetailBean>> callback) {
        // talkId is the only parameter. The details come back as a list of TopicDetailBean.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/talk").params("talk_id", talkId).post(callback);
        callback.autoProgress();
    }

    public static void talkZan(String talkId, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/talk/like").params("talk_id", talkId).post(callback);
        callback.autoProgress();
    }

    /**
     * The caller chooses pageSize here, whereas the comment list below fixes it at 10.
     */
    public static void topicDiscussList(String talkId, int pageIndex, int pageSize, JsonCallback<List<TopicDiscussList>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/talk/post_list")
                .params("talk_id", talkId)
                .params("page_index", pageIndex)
                .params("page_size", pageSize)
                .post(callback);
        callback.autoProgress();
    }

    /**
     * 讨论点赞
     */
    public static void topicDiscussList(String discussId, JsonCallback<List<Object>> callback) {
        // This overload shares its name with the paged list. A call with just a discussId and a
        // callback resolves to it, and it sends a like for that post rather than fetching a list.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/talk/post/like").params("discuss_id", discussId).post(callback);
        callback.autoProgress();
    }

    public static void commitDiscussContent(String talkId, String content, JsonCallback<List<Object>> callback) {
        // The content text is passed on as given, with no length or emptiness check here.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/talk/new_post")
                .params("talk_id", talkId)
                .params("content", content)
                .post(callback);
        callback.autoProgress();
    }

    public static void getDiscussNoteDetail(String discussId, JsonCallback<List<TopicDiscussList.DiscussListBean>> callback) {
        // The single post comes back as the first element of a list of
        // TopicDiscussList.DiscussListBean, the same element type the paged list holds.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/talk/post/single").params("discuss_id", discussId).post(callback);
        callback.autoProgress();
    }

    public static void getDiscussCommentList(String discussId, int pageIndex, JsonCallback<List<DiscussCommentList>> callback) {
        // page_size is fixed at 10, so the caller advances only pageIndex.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/talk/post")
                .params("discuss_id", discussId)
                .params("page_index", pageIndex)
                .params("page_size", 10)
                .post(callback);
        callback.autoProgress();
    }

    public static void rePlayDiscussNote(String discussId, String commentCont, JsonCallback<List<Object>> callback) {
        // commentCont goes out as comment_content, attached to the post named by discussId.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/community/talk/post/new_comment")
                .params("discuss_id", discussId)
                .params("comment_content", commentCont)
                .post(callback);
        callback.autoProgress();
    }
}
