/*
 * Binds a single feed entry to its row and handles taps on it. update stores the HomeListBean and
 * fills the avatar, name, relative time and content fields; the click handlers then read that
 * stored bean. update must run before onItemClick or presenterPage, because both dereference the
 * bean. onMoreClick routes to the feed list through JumpPage.homePageJump using a bean with fixed
 * routing values.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.ui.home.entity.HomeListBean;
import com.garravik.rsapp.ui.home.entity.WeChatActBean;

import java.util.ArrayList;
import java.util.List;

public class HomeWeChatViewModel extends LKViewModel {
    public List<HomeListBean> weData = new ArrayList<>();
    public ObservableField<String> userImg = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> iconAct = new ObservableField<>();
    public ObservableField<String> actType = new ObservableField<>();
    public ObservableField<String> actContent = new ObservableField<>();
    public List<String> imgList = new ArrayList<>();
    private HomeListBean bean;

    public HomeWeChatViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }


    public void setWeData(List<HomeListBean> weData) {
        this.weData = weData;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void update(HomeListBean bean) {
        this.bean = bean;
        userImg.set(bean.user_info.avatar_url);
        userName.set(bean.user_info.nickname);
        // create_time is converted to milliseconds and then formatted as relative time text.
        time.set(TimeUtil.getTimeFormatText(TimeUtil.convertDataToMillis(bean.create_time)));
        content.set(bean.content);
    }

    public void onItemClick(View view) {
        WeChatActBean activityX = bean.activity;
        // An entry with an activity that has a non-empty id opens that activity's H5 page;
        // otherwise it opens the note detail under type "WEIYAN".
        if (activityX == null || TextUtils.isEmpty(activityX.activity_id)) {
            JumpPage.jumpNoteDetail(view.getContext(), "WEIYAN", bean.wechat_id, 0);
        } else {
            JumpPage.jumpH5(view.getContext(), activityX.url, activityX.type, activityX.title, activityX.img_url, activityX.description, true);
        }

    }

    public void onMoreClick(View view) {
        // Creates a bean only when update has not run. Otherwise the held entry's next_type and
        // next_router are overwritten.
        if (null == bean)
            bean = new HomeListBean();
        bean.next_type = "1";
        bean.next_router = "/wechat";
        JumpPage.homePageJump(view.getContext(), bean, "", false);
    }

    public void presenterPage(View view) {
        // Opens the author's page by the entry's user id, with type 1 and empty strings for the
        // other two arguments.
        JumpPage.jumpColumnOrHost(view.getContext(), 1, "", "", bean.user_info.user_id);
    }
}
