/*
 * Serves both as the activity-list view model and as the per-row model. getData loads one page of
 * activities from HomeApi into mData and exposes it through actList. refresh or loadMore set page
 * before each request. updata fills one row's observable fields, and commitData publishes the item
 * at a position of mData as a post of type 3.
 */
package com.garravik.rsapp.ui.publish.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.eventbean.RefreshEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.HomeApi;
import com.garravik.rsapp.common.http.api.PublishApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.ui.home.entity.ActivityBean;
import com.garravik.rsapp.ui.home.entity.ActivityListBean;
import com.garravik.rsapp.ui.publish.entity.WechatCommitBean;

import java.util.ArrayList;
import java.util.List;

public class PublishActVieModel extends LKViewModel {
    public final MutableLiveData<List<ActivityListBean>> actList = new MutableLiveData<>();
    /**
     * Both stop signals are set after every response, so whichever indicator (refresh or load
     * more) is running always ends.
     */
    public final MutableLiveData<String> onRefreshStop = new MutableLiveData<>();
    public final MutableLiveData<String> onLoadMoreStop = new MutableLiveData<>();
    public ObservableField<String> iconAct = new ObservableField<>();
    public ObservableField<String> actContent = new ObservableField<>();
    public ObservableField<String> actType = new ObservableField<>();
    public ObservableField<Boolean> showSelected = new ObservableField<>();
    /**
     * Zero-based page passed to HomeApi. refresh resets it, and loadMore increments it before the
     * request.
     */
    int page = 0;
    /**
     * Accumulates every loaded page. The same list instance is given to actList each time.
     */
    private List<ActivityListBean> mData = new ArrayList<>();

    public PublishActVieModel(@NonNull Application application, LKCommonViewModel mActivityViewModel) {
        super(application, mActivityViewModel);
    }

    public void getData() {
        HomeApi.activityData(new JsonCallback<List<ActivityBean>>() {
                                 @Override
                                 public void onMySuccess(List<ActivityBean> data) {
                                     onRefreshStop.setValue("onRefreshStop");
                                     onLoadMoreStop.setValue("onLoadMoreStop");
                                     if (data != null && data.size() > 0) {
                                         // Only the activity_list of the first ActivityBean is
                                         // used. Empty or null data leaves mData and actList
                                         // unchanged.
                                         List<ActivityListBean> activity_list = data.get(0).activity_list;
                                         if (activity_list != null && activity_list.size() > 0) {
                                             // Page 0 replaces the list and later pages append to
                                             // it. Example: a refresh returns 10 items, so mData
                                             // has 10; loadMore then returns 10 more for page 1,
                                             // so mData has 20.
                                             if (page == 0) {
                                                 mData.clear();
                                             }
                                             mData.addAll(activity_list);
                                             actList.setValue(mData);
                                         }
                                     }
                                 }

                                 @Override
                                 public void onMyError(String code, String msg) {
                                     super.onMyError(code, msg);
                                     // Rolls back a failed load-more. Example: moving from page 2
                                     // to 3 fails, page returns to 2, and the next loadMore
                                     // requests page 3 again. A failed refresh stays at 0.
                                     if (page > 0) {
                                         page--;
                                     }
                                     onRefreshStop.setValue("onRefreshStop");
                                     onLoadMoreStop.setValue("onLoadMoreStop");
                                 }
                             }
                , page);
    }


    public void refresh() {
        page = 0;
        getData();
    }

    public void loadMore() {
        page++;
        getData();
    }

    /**
     * data must be non-null; its fields are copied directly into the observable fields.
     */
    public void updata(ActivityListBean data) {
        iconAct.set(data.icon_url);
        actType.set(data.type);
        actContent.set(data.title);
        showSelected.set(data.showSelected);
    }

    /**
     * Plain flag, not observable, set only when commitData succeeds; it must be read, not
     * observed.
     */
    public boolean publishSucess = false;

    /**
     * 发布选中的活动
     */
    public void commitData(int position) {
        // position must index this instance's mData, which getData fills; an out-of-range value
        // throws IndexOutOfBoundsException.
        ActivityListBean activityListBean = mData.get(position);
        WechatCommitBean wechatCommitBean = new WechatCommitBean();
        // An activity post carries no media and no text, only the activity id.
        wechatCommitBean.media_list = new ArrayList<>();
        wechatCommitBean.post_content = "";//发表文本内容
        wechatCommitBean.post_type = "3"; //（是）发表类型 1纯文本，2多文本，3活动
        wechatCommitBean.activity_id = activityListBean.activity_id; //（是）活动id
        // Only success is overridden, so errors go to JsonCallback's default handling and
        // publishSucess stays unchanged.
        PublishApi.commitWeChat(wechatCommitBean, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                ToastUtil.show("活动发布成功");
                BusUtil.post(new RefreshEvent(1));
                publishSucess = true;
            }
        });
    }
}
