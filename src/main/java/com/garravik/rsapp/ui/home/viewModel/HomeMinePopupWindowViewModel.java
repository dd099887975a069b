/*
 * Backs the home page user popup. getHomeData fills a HomeMineBean with fixed sample values for
 * the version, message flag and user details. userIconClick opens the HomeMineActivity screen.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.ui.home.HomeMineActivity;
import com.garravik.rsapp.ui.home.entity.HomeMineBean;

public class HomeMinePopupWindowViewModel extends LKViewModel {


    public HomeMinePopupWindowViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }


    public void getHomeData() {
        HomeMineBean homeMineBean = new HomeMineBean();
        // 版本
        homeMineBean.setCurrentVersion("ver.1.0.0");
        homeMineBean.setHasMsg(true);

        HomeMineBean.UserBean user = new HomeMineBean.UserBean();
        user.setAddress("示例市.示例区.示例路");
        user.setBirthday("2008/9/13");
        user.setHeardUrl("");
        user.setUserId("100000");
        user.setUserName("测试用户");

        homeMineBean.setUserBean(user);
    }

    // 点击用户头像
    public void userIconClick() {
       // Uses the startActivity inherited from LKViewModel, with no extras.
       startActivity(HomeMineActivity.class);
    }
}
