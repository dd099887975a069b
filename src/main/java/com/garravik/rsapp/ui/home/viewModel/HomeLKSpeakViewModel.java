/*
 * Holds the news items for a home page section and binds one item's image and title. Clicking the
 * item opens its news detail page, and the more button opens the news list. update sets the bean
 * that onItemClick reads, so it must run first.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.ui.home.entity.HomeListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeLKSpeakViewModel extends LKViewModel {

    public HomeLKSpeakViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    public List<HomeListBean> lkData = new ArrayList<>();

    public void setLkData(List<HomeListBean> list){
        // Appends to the existing list, so repeated calls build up entries.
        lkData.addAll(list);
    }

    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public void update(HomeListBean bean){
        this.bean = bean;
        imgUrl.set(bean.img_url);
        title.set(bean.title);
    }

    private HomeListBean bean;

    public void onItemClick(View view){
        // 详情跳转
        JumpPage.jumpNewsDetail(view.getContext(),bean);
    }

    public void onMoreClick(View view){
        // 更多新闻
        JumpPage.jumpNewsList(view.getContext());
    }

}
