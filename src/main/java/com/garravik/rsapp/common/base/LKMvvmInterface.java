/*
 * Contract for holding a view model that createViewModel supplies during onCreate.
 */
package com.garravik.rsapp.common.base;

import android.support.annotation.NonNull;

public interface LKMvvmInterface<M extends LKViewModel> {

    @NonNull
    M getViewModel();

    void setViewModel(@NonNull M viewModel);

    @NonNull
    M createViewModel();

}
