/*
 * Issues the home-screen requests. Each method posts form parameters to one endpoint through
 * HttpUtil.getRequestBuilder, hands the response to a JsonCallback typed for that screen's list of
 * beans, and then calls autoProgress on the callback. Unlike the other request classes here, these
 * methods take the callback as their first argument.
 */
package com.garravik.rsapp.common.http.api;

import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.ui.home.entity.ActivityBean;
import com.garravik.rsapp.ui.home.entity.HomePlateListBean;
import com.garravik.rsapp.ui.home.entity.UnReadMsgCount;
import com.garravik.rsapp.ui.listenbook.entity.ListenBookBean;
import com.garravik.rsapp.ui.listenbook.entity.StoryAudioBean;
import com.garravik.rsapp.ui.news.entity.NewsBean;

import java.util.List;

public class HomeApi {

    /**
     * Sends no parameters beyond any common ones registered with OkGo.
     */
    public static void homeData(JsonCallback<List<HomePlateListBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/home").post(callback);
        callback.autoProgress();
    }

    public static void activityData(JsonCallback<List<ActivityBean>> callback, int pageIndex) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/activity")
                .params("page_size", 10)
                .params("page_index", pageIndex)
                .post(callback);
        callback.autoProgress();
    }

    /**
     * Page size is fixed at 20 here, against 10 for activities and news, and search is sent
     * unchanged as the search field.
     */
    public static void listenBooks(JsonCallback<List<ListenBookBean>> callback, String search, int page) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/story")
                .params("search", search)
                .params("page_size", 20)
                .params("page_index", page)
                .post(callback);
        callback.autoProgress();
    }

    /**
     * The only list call in this class whose page size comes from the caller.
     */
    public static void storyAudioData(JsonCallback<List<StoryAudioBean>> callback, String storyId, int page, int pageSize) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/story/audio")
                .params("story_id", storyId)
                .params("page_size", pageSize)
                .params("page_index", page)
                .post(callback);
        callback.autoProgress();
    }

    public static void newsData(JsonCallback<List<NewsBean>> callback, int pageIndex) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/news")
                .params("page_size", 10)
                .params("page_index", pageIndex)
                .post(callback);
        callback.autoProgress();
    }

    public static void getMsgReadState(JsonCallback<List<UnReadMsgCount>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/msg/unread_amount")
                .post(callback);
        callback.autoProgress();
    }

}
