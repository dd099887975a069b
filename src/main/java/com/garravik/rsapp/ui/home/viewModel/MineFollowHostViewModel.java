/*
 * Loads a paged list of followed hosts through FollowApi, and also acts as the binding model for
 * one row. refresh sets the page to zero and loadMore increments it. getHostData then sends the
 * request with the current page. Its callback clears the kept list when page is zero at that
 * moment, appends the response and republishes the list. Both outcomes post to stopRefresh and
 * stopLoadMore.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.FollowApi;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.ui.home.entity.HostListModel;

import java.util.ArrayList;
import java.util.List;

public class MineFollowHostViewModel extends LKViewModel {

    public final MutableLiveData<List<HostListModel.PresenterListBean>> listData = new MutableLiveData<>();
    public final MutableLiveData<String> stopRefresh = new MutableLiveData<>();
    public final MutableLiveData<String> stopLoadMore = new MutableLiveData<>();

    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> hostName = new ObservableField<>();
    public ObservableField<String> hostDes = new ObservableField<>();
    public ObservableField<String> fansNum = new ObservableField<>();


    /**
     * Set by update and read by onItemClick, so a row must be bound before it is clicked.
     */
    private HostListModel.PresenterListBean data;

    private List<HostListModel.PresenterListBean> presenterList = new ArrayList<>();

    private int page = 0;

    public MineFollowHostViewModel(@NonNull Application application, LKCommonViewModel lkCommonViewModel) {
        super(application, lkCommonViewModel);
    }

    public void refresh() {
        page = 0;
        getHostData();
    }

    public void loadMore() {
        page++;
        getHostData();
    }

    public void getHostData() {
        // page is read again inside both callbacks, so its value when the response arrives, not
        // when the request was sent, decides clearing and rollback.
        FollowApi.getHostData(page, new JsonCallback<List<HostListModel>>() {
            @Override
            public void onMySuccess(List<HostListModel> hostListModels) {
                stopRefresh.setValue("stopRefresh");
                stopLoadMore.setValue("stopLoad");

                HostListModel result = hostListModels.get(0);
                if (result != null) {
                    List<HostListModel.PresenterListBean> presenter_list = result.getPresenter_list();
                    if (page == 0) {
                        presenterList.clear();
                    }
                    presenterList.addAll(presenter_list);
                    listData.setValue(presenterList);
                }
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                stopRefresh.setValue("stopRefresh");
                stopLoadMore.setValue("stopLoad");
                // A failed load-more steps the page back, for example from 3 to 2, so the next
                // loadMore requests 3 again. page never goes below zero here.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    public void onItemClick(View view) {
        //0 电台  1 主播
        JumpPage.jumpColumnOrHost(view.getContext(),1,"","",data.getUser_id());
        finishActivity();
    }


    public void update(HostListModel.PresenterListBean et) {
        data = et;
        imgUrl.set(et.getBanner_img_url());
        hostName.set(et.getNickname());
        hostDes.set(et.getDescription());
        // A fixed label prefix followed by the follower count, turned into text by string
        // concatenation.
        fansNum.set("粉丝数 " + et.getFollower_amount());
    }


}
