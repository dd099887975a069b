/*
 * Binds HomeListBean items to the grid cell layout adapter_home_gride_item. A HomeGrideViewModel
 * is created per row binding through the shared provider, and every bind hands the current item to
 * that model's update.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterHomeGrideItemBinding;
import com.garravik.rsapp.ui.home.entity.HomeListBean;
import com.garravik.rsapp.ui.home.viewModel.HomeGrideViewModel;

public class HomeGrideAdapter extends LKBindingListAdapter<HomeListBean> {
    public HomeGrideAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        HomeGrideViewModel  viewModel=createViewModel(binding,HomeGrideViewModel.class);
        AdapterHomeGrideItemBinding dataBinding=(AdapterHomeGrideItemBinding)binding;
        // Stored on the binding so bindingData can reach it through getViewModel.
        dataBinding.setViewModel(viewModel);
    }

    @Override
    protected void bindingData(ViewDataBinding binding, HomeListBean item, int position) {
        AdapterHomeGrideItemBinding dataBinding=(AdapterHomeGrideItemBinding)binding;
        // Relies on bindingViewModel having attached a HomeGrideViewModel to this binding.
        dataBinding.getViewModel().update(item);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_home_gride_item;
    }
}
