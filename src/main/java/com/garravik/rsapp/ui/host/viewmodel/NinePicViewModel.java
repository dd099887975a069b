/*
 * Binds one image of a discussion's picture grid: updata copies the image bean's URL into the
 * observable imgUrl for layouts to show.
 */
package com.garravik.rsapp.ui.host.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.ui.host.entity.TopicDiscussList;

public class NinePicViewModel extends LKViewModel {
    public ObservableField<String> imgUrl = new ObservableField();

    public NinePicViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    /**
     * Each call replaces the previous URL; nothing is accumulated.
     */
    public void updata(TopicDiscussList.DiscussListBean.ImagesBean imagesBean) {
        imgUrl.set(imagesBean.getImg_url());
    }

}
