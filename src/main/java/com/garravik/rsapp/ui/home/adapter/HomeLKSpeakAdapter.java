/*
 * Binds HomeListBean items to the adapter_home_lkspeak_item layout. Each row binding is given a
 * HomeLKSpeakViewModel from the provider, and each bind calls that model's update with the item,
 * so the layout reads its values from the model.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterHomeLkspeakItemBinding;
import com.garravik.rsapp.ui.home.entity.HomeListBean;
import com.garravik.rsapp.ui.home.viewModel.HomeLKSpeakViewModel;

public class HomeLKSpeakAdapter extends LKBindingListAdapter<HomeListBean> {
    public HomeLKSpeakAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        HomeLKSpeakViewModel   viewModel=createViewModel(binding,HomeLKSpeakViewModel.class);
        AdapterHomeLkspeakItemBinding dataBinding=(AdapterHomeLkspeakItemBinding)binding;
        // Stored on the binding so bindingData can fetch it again through getViewModel.
        dataBinding.setViewModel(viewModel);
    }

    @Override
    protected void bindingData(ViewDataBinding binding, HomeListBean item, int position) {
        AdapterHomeLkspeakItemBinding dataBinding=(AdapterHomeLkspeakItemBinding)binding;
        // Relies on bindingViewModel having attached a HomeLKSpeakViewModel to this binding.
        dataBinding.getViewModel().update(item);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_home_lkspeak_item;
    }
}
