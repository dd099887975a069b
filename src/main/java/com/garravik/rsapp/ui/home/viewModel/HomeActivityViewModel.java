/*
 * Binds one activity entry on the home page, showing its image, title and creation date. Clicks go
 * either to the entry's H5 page or to the full activity list screen. update must run before
 * onItemClick, since the click reads the stored bean.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.ui.home.HuoDongActivity;
import com.garravik.rsapp.ui.home.entity.HomeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 活动ViewModel
 */
public class HomeActivityViewModel extends LKViewModel {

    public HomeActivityViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    public List<HomeListBean> actData = new ArrayList<>();

    public void setActData(List<HomeListBean> list){
        // Replaces the list reference rather than copying it, so later changes to the caller's
        // list show up here.
        actData = list;
    }

    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();

    public void update(HomeListBean bean){
        this.bean = bean;
        imgUrl.set(bean.img_url);
        title.set(bean.title);
        // create_time is treated as milliseconds and shown as year-month-day with no time of day.
        time.set(TimeUtil.convertMillisToData(bean.create_time,"yyyy-MM-dd"));
    }

    private HomeListBean bean;

    public void onItemClick(View view) {
        // 活动点击事件
        JumpPage.jumpH5(view.getContext(),bean.next_router,"活动",
                bean.title,bean.img_url,bean.content,true);
    }

    public void onMoreClick(View view) {
        // 活动更多点击事件
        Intent i = new Intent();
        i.setClass(view.getContext(), HuoDongActivity.class);
        view.getContext().startActivity(i);
    }

}
