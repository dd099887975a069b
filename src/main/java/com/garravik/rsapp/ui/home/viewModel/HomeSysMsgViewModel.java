/*
 * Pages through system messages: refresh resets page to 0, loadMore increments it, and
 * getSysMsgData requests that page and appends the results to mData. Each response, success or
 * error, emits the stopRefresh and stopLoadMore signals so the list view can end its spinners.
 * listData always emits the same mData instance, which grows with each page. update fills the
 * per-item fields for a single message row.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.MineApi;
import com.garravik.rsapp.ui.home.entity.HomeSysMsgBean;

import java.util.ArrayList;
import java.util.List;

public class HomeSysMsgViewModel extends LKViewModel {
    public final MutableLiveData<List<HomeSysMsgBean.MessageListBean>> listData = new MutableLiveData<>();
    public final MutableLiveData<String> stopRefresh = new MutableLiveData<>();
    public final MutableLiveData<String> stopLoadMore = new MutableLiveData<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> userHearPic = new ObservableField<>();
    public ObservableField<Boolean> isRead = new ObservableField<>();
    private List<HomeSysMsgBean.MessageListBean> mData = new ArrayList<>();
    private int page = 0;

    public HomeSysMsgViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public void getSysMsgData() {
        // Page 0 starts from an empty list before the request is sent.
        if (0 == page) {
            mData.clear();
        }
        // Captures the page so the callback can tell which request it answers even if page has
        // changed since.
        final int requestPage = page;
        MineApi.getSysMsg(requestPage, new JsonCallback<List<HomeSysMsgBean>>() {
            @Override
            public void onMySuccess(List<HomeSysMsgBean> list) {
                stopRefresh.setValue("stopRefresh");
                stopLoadMore.setValue("stopLadMore");
                // Clearing again on a page-0 reply drops any entries appended while that request
                // was pending.
                if (0 == requestPage) {
                    mData.clear();
                }
                HomeSysMsgBean bean = list.get(0);
                List<HomeSysMsgBean.MessageListBean> beans = bean.getMessage_list();
                if (beans != null)
                    mData.addAll(beans);
                listData.setValue(mData);
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                // Rolls back a failed load-more only if no newer request moved page and it is
                // above 0. Example: page 2 fails, page becomes 1, and the next loadMore asks for
                // page 2 again.
                if (page == requestPage && page > 0) {
                    page--;
                }
                stopRefresh.setValue("stopRefresh");
                stopLoadMore.setValue("stopLadMore");
            }
        });
    }

    public void refresh() {
        page = 0;
        getSysMsgData();
    }

    public void loadMore() {
        page++;
        getSysMsgData();
    }

    /**
     * Binds one message's content, send time and read flag to the row fields.
     */
    public void update(HomeSysMsgBean.MessageListBean bean) {
        content.set(bean.getContentX());
        time.set(bean.getSend_time());
        isRead.set(bean.isIs_read());
    }

    public void userIconClick() {
    }

}
