/*
 * Fetches the user's followed programs and presenters page by page, posting page_index with a
 * fixed page_size of 10 and calling autoProgress on the callback after each post.
 */
package com.garravik.rsapp.common.http.api;

import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.ui.home.entity.CommunityListModel;
import com.garravik.rsapp.ui.home.entity.HostListModel;

import java.util.List;

public class FollowApi {

    /**
     * Callers advance pageIndex themselves; the batch size stays at 10.
     */
    public static void getCommunityData(int pageIndex, JsonCallback<List<CommunityListModel>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/following/program").params("page_index", pageIndex)
                .params("page_size", 10)
                .post(callback);
        callback.autoProgress();
    }

    public static void getHostData(int pageIndex, JsonCallback<List<HostListModel>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/following/presenter").params("page_index", pageIndex)
                .params("page_size", 10)
                .post(callback);
        callback.autoProgress();
    }
}
