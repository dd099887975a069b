/*
 * A view model with no state or behaviour of its own; it only forwards its constructor arguments
 * to LKViewModel.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;

public class HomeLooperViewModel extends LKViewModel {

    public HomeLooperViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

}
