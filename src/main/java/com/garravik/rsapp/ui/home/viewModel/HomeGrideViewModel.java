/*
 * Holds the home page grid entries and binds one entry's title and image. A click passes the bound
 * bean to JumpPage.homePageJump, so update must run first.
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

public class HomeGrideViewModel extends LKViewModel {

    public HomeGrideViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    public List<HomeListBean> mData = new ArrayList<>();

    public void setGride(List<HomeListBean> list){
        // Appends rather than replaces, so calling it twice with the same list duplicates every
        // entry.
        mData.addAll(list);
    }

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> img = new ObservableField<>();

    public void update(HomeListBean bean){
        this.bean = bean;
        title.set(bean.title);
        img.set(bean.img_url);
    }

    private HomeListBean bean;

    public void onItemClick(View view) {
        // The bean is used both as the jump target and for its title, so it must have been set by
        // update.
        JumpPage.homePageJump(view.getContext(),bean,bean.title,false);
    }

}
