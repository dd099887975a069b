/*
 * Loads a paged list of activities from HomeApi, publishes it through LiveData, and also acts as
 * the binding model for a single list row. activityData requests the current page. onLoadMore
 * raises the page first, and the callback lowers it again on failure. Results build up in one list
 * that is cleared only when page 0 comes back. stopLoad and onError tell the view when to end its
 * loading animation or show an empty or error state. Row binding goes through updata, which must
 * run before onItemClick.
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
import com.garravik.rsapp.common.http.api.HomeApi;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.ui.home.entity.ActivityBean;
import com.garravik.rsapp.ui.home.entity.ActivityListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 活动ViewModel
 */
public class ActivityViewModel extends LKViewModel {

    public ActivityViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    /**
     * Always receives the same mData instance, so observers see the whole accumulated list rather
     * than only the newest page.
     */
    public final MutableLiveData<List<ActivityListBean>> listData = new MutableLiveData<>();

    // 停止刷新
    public final MutableLiveData<String> stopLoad = new MutableLiveData<>();

    // 网路请求失败
    public final MutableLiveData<String> onError = new MutableLiveData<>();

    private List<ActivityListBean> mData = new ArrayList<>();

    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> type = new ObservableField<>();

    // 页码
    private int page = 0;

    private ActivityListBean item;

    // 请求活动列表
    public void activityData() {

        HomeApi.activityData(new JsonCallback<List<ActivityBean>>() {
            @Override
            public void onMySuccess(List<ActivityBean> activityBeans) {
                if (activityBeans!=null&&activityBeans.size()>0) {

                    // Only the first element's activity_list is used; any further elements of the
                    // response are ignored.
                    List<ActivityListBean> activity_list = activityBeans.get(0).activity_list;
                    if (activity_list!=null&&activity_list.size()>0) {
                        // 刷新数据
                        if (page == 0) {
                            mData.clear();
                        }
                        mData.addAll(activity_list);
                        listData.setValue(mData);
                    }else {
                        // An empty page after the first posts nothing, so the list simply stops
                        // growing.
                        if (page == 0) {
                            onError.setValue("noData");
                        }

                    }

                } else {

                    // A null or empty response shows a toast on later pages but an error state on
                    // page 0.
                    if (page!=0) {
                        ToastUtil.show("没有更多数据");
                    }else {
                        onError.setValue("error");
                    }

                }

            }

            @Override
            public void onMyError(String errorCode, String errorMsg) {
                super.onMyError(errorCode, errorMsg);
                onError.setValue("error");
                // Undoes the increment from onLoadMore so the next load retries the same page; for
                // example, page 1 fails and drops back to 0, while page 0 never goes negative.
                if (page>0) {
                    page --;
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopLoad.setValue("stopLoad");
            }
        },page);
    }

    // 加载更多
    public void onLoadMore(){
        page++;
        activityData();
    }

    public void onItemClick(View view) {
        JumpPage.jumpH5(view.getContext(),item.next_router,item.type,
                item.title,item.img_url,item.description,true);
    }

    public void updata(ActivityListBean activityListBean) {
        this.item = activityListBean;
        imgUrl.set(activityListBean.img_url);
        type.set(activityListBean.type);

    }
}
