/*
 * NewsViewModel serves in two roles. The screen instance fetches pages through HomeApi, collects
 * posts in mData and reports through listData, error and stopLoad. page starts at 0; onLoad moves
 * it forward before a fetch, and a failed fetch moves it back. Each row instance instead gets a
 * post through update, which fills the time, image, title and newsSize fields that the row layout
 * reads. onItemClick then opens the chosen item in WebViewActivity.
 */
package com.garravik.rsapp.ui.news.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.entity.BaseResponse;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.HomeApi;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.ui.WebViewActivity;
import com.garravik.rsapp.ui.news.entity.NewsBean;
import com.garravik.rsapp.ui.news.entity.NewsListBean;
import com.garravik.rsapp.ui.news.entity.PostListBean;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class NewsViewModel extends LKViewModel {

    /**
     * Always set to the same mData instance, so observers receive every page loaded so far.
     */
    public final MutableLiveData<List<PostListBean>> listData = new MutableLiveData<>();
    /**
     * Serves only as a signal; observers never read the string.
     */
    public final MutableLiveData<String> stopLoad = new MutableLiveData<>();
    /**
     * Set to "noData" only when page 0 comes back empty, and to "error" on any failed request.
     */
    public final MutableLiveData<String> error = new MutableLiveData<>();

    public final ObservableField<String> img1 = new ObservableField<>();
    public final ObservableField<String> img2 = new ObservableField<>();
    public final ObservableField<String> img3 = new ObservableField<>();
    public final ObservableField<String> title1 = new ObservableField<>();
    public final ObservableField<String> title2 = new ObservableField<>();
    public final ObservableField<String> title3 = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    /**
     * Counts every item in the post, even though only the first three fill image and title fields.
     */
    public final ObservableInt newsSize = new ObservableInt();

    List<PostListBean> mData = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; page 0 replaces mData on success, and any
     * other page appends to it.
     */
    private int page = 0;

    private PostListBean bean;
    /**
     * Items behind row slots 1 to 3, read by onItemClick; a slot stays null when the post has
     * fewer items.
     */
    private NewsListBean news01, news02, news03;

    public NewsViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    //获取新闻数据
    public void newsData() {
        HomeApi.newsData(new JsonCallback<List<NewsBean>>() {
            @Override
            public void onMySuccess(List<NewsBean> data) {
                if (data != null && data.size() > 0) {
                    // Only the first NewsBean in the response is used; any others are ignored.
                    List<PostListBean> postList = data.get(0).post_list;
                    if (postList != null && postList.size() > 0) {
                        // Example: a page-0 result replaces the list, while a page-2 result is
                        // appended after pages 0 and 1.
                        if (page == 0) {
                            mData.clear();
                        }
                        mData.addAll(postList);
                        listData.setValue(mData);
                    } else {
                        // A later empty page sets neither listData nor error, so the list stays as
                        // it was and only stopLoad fires.
                        if (page == 0) {
                            error.setValue("noData");
                        }
                    }
                } else {
                    if (page == 0) {
                        error.setValue("noData");
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponse<List<NewsBean>>> response) {
                super.onError(response);
                error.setValue("error");
                // Example: onLoad moved page from 1 to 2 and the request failed, so page returns
                // to 1 and the next onLoad asks for 2 again. A failure on page 0 leaves it at 0.
                if (page != 0) {
                    --page;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Fires after success and after error alike.
                stopLoad.setValue("stopLoad");
            }
        }, page);
    }

    //loadmore
    public void onLoad() {
        // Increments before fetching; onError undoes the step if the request fails.
        ++page;
        newsData();
    }

    public void update(PostListBean data) {
        bean = data;
        // post_time is formatted with the "HH:mm" pattern, showing only hours and minutes.
        time.set(TimeUtil.convertMillisToSpecialData(data.post_time, "HH:mm"));
        List<NewsListBean> newsList = data.news_list;
        // Row view models are reused across posts, so every field is cleared first. Otherwise a
        // one-item post would keep the second and third items of the post bound before it.
        newsSize.set(0);
        news01 = news02 = news03 = null;
        img1.set(null);
        img2.set(null);
        img3.set(null);
        title1.set(null);
        title2.set(null);
        title3.set(null);
        if (newsList != null && newsList.size() > 0) {
            newsSize.set(newsList.size());
            // Items past index 2 count toward newsSize but get no field and cannot be clicked.
            for (int i = 0; i < newsList.size(); i++) {
                NewsListBean newsListBean = newsList.get(i);
                if (i == 0) {
                    news01 = newsListBean;
                    img1.set(newsListBean.img_url);
                    title1.set(newsListBean.title);
                } else if (i == 1) {
                    news02 = newsListBean;
                    img2.set(newsListBean.img_url);
                    title2.set(newsListBean.title);
                } else if (i == 2) {
                    news03 = newsListBean;
                    img3.set(newsListBean.img_url);
                    title3.set(newsListBean.title);
                }
            }
        }
    }

    //点击进入详情
    public void onItemClick(int type) {
        String url = "";
        Intent intent = new Intent();
        switch (type) {
            case 1:
                url = news01.next_router;
                intent.putExtra("shareTitle", news01.title);
                intent.putExtra("shareImg", news01.img_url);
                intent.putExtra("shareContent", news01.description);
                break;
            case 2:
                url = news02.next_router;
                intent.putExtra("shareTitle", news02.title);
                intent.putExtra("shareImg", news02.img_url);
                intent.putExtra("shareContent", news02.description);
                break;
            case 3:
                url = news03.next_router;
                intent.putExtra("shareTitle", news03.title);
                intent.putExtra("shareImg", news03.img_url);
                intent.putExtra("shareContent", news03.description);
                break;
        }
        // WebViewActivity gets the link, the share flag and the screen name; the share extras were
        // set above for the chosen item.
        intent.putExtra("webUrl", url);
        intent.putExtra("withShare", true);
        intent.putExtra("name", "新闻");
        startActivity(WebViewActivity.class, intent);
    }
}
