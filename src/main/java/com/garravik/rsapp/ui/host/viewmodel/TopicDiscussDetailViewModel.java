/*
 * Empty view model: its constructor only hands the application and common view model to
 * LKViewModel, and it adds no fields or methods.
 */
package com.garravik.rsapp.ui.host.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;

public class TopicDiscussDetailViewModel extends LKViewModel {

    public TopicDiscussDetailViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }
}
