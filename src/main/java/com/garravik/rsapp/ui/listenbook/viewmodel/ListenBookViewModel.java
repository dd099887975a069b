/*
 * Plays two roles: a paged loader for the story list and the view model of a single story row.
 * booksData requests page `page`; on success, page 0 replaces mData and later pages append to it,
 * then listData is set. On failure, onError is set to "error" and page steps back one. stopLoad is
 * set in onFinish. update copies one StoryListBean into the observable fields for binding, and
 * onItemClick opens the episode screen for that story.
 */
package com.garravik.rsapp.ui.listenbook.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.HomeApi;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.ui.listenbook.StoryAudioActivity;
import com.garravik.rsapp.ui.listenbook.entity.ListenBookBean;
import com.garravik.rsapp.ui.listenbook.entity.PresenterBean;
import com.garravik.rsapp.ui.listenbook.entity.StoryListBean;

import java.util.ArrayList;
import java.util.List;

public class ListenBookViewModel extends LKViewModel {

    /**
     * Each success posts the same growing mData, so observers get every page loaded so far, not
     * only the newest one.
     */
    public final MutableLiveData<List<StoryListBean>> listData = new MutableLiveData<>();
    public final MutableLiveData<String> stopLoad = new MutableLiveData<>();
    /**
     * Set to "noData" when the first page has no stories, and to "error" when the request fails.
     */
    public final MutableLiveData<String> onError = new MutableLiveData<>();

    private List<StoryListBean> mData = new ArrayList<>();

    public ListenBookViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    /**
     * Zero-based page index sent with each request; 0 means a fresh load that replaces the list.
     */
    private int page = 0;

    public void booksData(String title) {
        HomeApi.listenBooks(new JsonCallback<List<ListenBookBean>>() {
            @Override
            public void onMySuccess(List<ListenBookBean> beans) {
                // An empty story_list is reported only on page 0; an empty or null response gives
                // the "no more data" toast only on later pages. Other cases are silent.
                if (beans != null && beans.size() > 0) {
                    List<StoryListBean> storyBeans = beans.get(0).story_list;
                    if (storyBeans != null && storyBeans.size() > 0) {
                        if (page == 0) {
                            mData.clear();
                        }
                        mData.addAll(storyBeans);
                        listData.setValue(mData);
                    } else {
                        if (page == 0)
                            onError.setValue("noData");
                    }
                } else {
                    if (page != 0)
                        ToastUtil.show("没有更多数据");
                }
            }

            @Override
            public void onMyError(String code, String msg) {
                // loadMore raises page before the request, so a failure lowers it again and the
                // next load retries the same page; for example, page 2 goes to 3, the load fails,
                // and page is back at 2.
                super.onMyError(code, msg);
                onError.setValue("error");
                if (page != 0) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopLoad.setValue("stopLoad");
            }
        }, title, page);
    }

    /**
     * Call with 0 before booksData to reload from the first page.
     */
    public void setPage(int page){
        this.page = page;
    }

    public void loadMore(String title) {
        page = page + 1;
        booksData(title);
    }

    public final ObservableField<String> img = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> desc = new ObservableField<>();
    public final ObservableField<String> presenter = new ObservableField<>();
    public final ObservableField<String> category = new ObservableField<>();
    public final ObservableField<String> author = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableBoolean isShowPresenter = new ObservableBoolean();

    /**
     * The bound story, kept so that onItemClick can pass it on.
     */
    private StoryListBean item;

    public void update(StoryListBean bean) {
        this.item = bean;
        img.set(bean.cover_img);
        title.set(bean.title);
        desc.set(bean.description);
        category.set(bean.category);
        // The " | " prefix sets the author apart from the category shown beside it.
        author.set(" | " + bean.author);
        if (TextUtils.equals("0", bean.status)) {
            amount.set("未完结全" + bean.audio_amount + "集");
        } else {
            amount.set("完结全" + bean.audio_amount + "集");
        }
        List<PresenterBean> presenterData = bean.presenter;
        if (presenterData != null && presenterData.size() > 0) {
            String presenterName = "";
            // Every nickname gets a trailing "、", and the last one is cut off below; for example,
            // nicknames A and B give "A、B、" and then "A、B".
            for (PresenterBean beans : presenterData) {
                presenterName += beans.nickname + "、";
            }
            try {
                isShowPresenter.set(true);
                presenter.set("主播：" + presenterName.substring(0, presenterName.lastIndexOf("、")));
            } catch (Exception e) {
                isShowPresenter.set(false);
                presenter.set("主播：" + presenterName);
            }
        } else {
            // With no presenters, the label is hidden and cleared.
            isShowPresenter.set(false);
            presenter.set(null);
        }
    }

    /**
     * Needs update to have run first; the bound story goes to StoryAudioActivity as the "item"
     * extra.
     */
    public void onItemClick() {
        Intent intent = new Intent();
        intent.putExtra("item", item);
        startActivity(StoryAudioActivity.class, intent);
    }
}
