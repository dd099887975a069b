/*
 * Adds no state or behaviour of its own; the constructor only passes the application and
 * LKCommonViewModel on to LKViewModel.
 */
package com.garravik.rsapp.ui.column.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;

public class ImageShowViewModel extends LKViewModel {

    public ImageShowViewModel(@NonNull Application application, LKCommonViewModel model) {
        super(application, model);
    }

}
