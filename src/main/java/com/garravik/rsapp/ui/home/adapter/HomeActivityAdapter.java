/*
 * Binds HomeListBean rows to the adapter_home_activity_item layout. The base adapter's view-model
 * hook gives each row binding its own HomeActivityViewModel, and the data hook forwards each item
 * to that model's update.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterHomeActivityItemBinding;
import com.garravik.rsapp.ui.home.entity.HomeListBean;
import com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel;

public class HomeActivityAdapter extends LKBindingListAdapter<HomeListBean> {
    public HomeActivityAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        AdapterHomeActivityItemBinding dataBinding=(AdapterHomeActivityItemBinding)binding;
        // The view model lives on the binding, so a recycled row reuses it and only receives new
        // data.
        dataBinding.setViewModel(createViewModel(binding,HomeActivityViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding binding, HomeListBean item, int position) {
        AdapterHomeActivityItemBinding dataBinding=(AdapterHomeActivityItemBinding)binding;
        // Relies on bindingViewModel having attached the view model to this binding.
        dataBinding.getViewModel().update(item);
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_home_activity_item;
    }
}
