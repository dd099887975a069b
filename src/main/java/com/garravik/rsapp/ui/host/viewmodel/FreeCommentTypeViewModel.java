/*
 * View model that holds one observable string, freeComment, for data binding; its constructor only
 * passes the application and common view model up to LKViewModel.
 */
package com.garravik.rsapp.ui.host.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;

public class FreeCommentTypeViewModel extends LKViewModel {
    public ObservableField<String > freeComment = new ObservableField<>();

    public FreeCommentTypeViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);

    }
}
