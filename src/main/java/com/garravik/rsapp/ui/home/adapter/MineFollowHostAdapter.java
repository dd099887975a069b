/*
 * Binds each HostListModel.PresenterListBean to one adapter_follow_host_item row. The row's
 * binding first gets a MineFollowHostViewModel from the constructor's provider in
 * bindingViewModel. Each bindingData call then hands the current item to that same view model
 * through update, and the layout reads from it.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterFollowHostItemBinding;
import com.garravik.rsapp.ui.home.entity.HostListModel;
import com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel;

public class MineFollowHostAdapter extends LKBindingListAdapter<HostListModel.PresenterListBean> {

    public MineFollowHostAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewDataBinding, int viewType) {
        AdapterFollowHostItemBinding binding = (AdapterFollowHostItemBinding)viewDataBinding;
        binding.setViewModel(createViewModel(viewDataBinding, MineFollowHostViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding viewDataBinding, HostListModel.PresenterListBean hostListModel, int position) {
        AdapterFollowHostItemBinding binding = (AdapterFollowHostItemBinding)viewDataBinding;
        // This relies on bindingViewModel having already set the view model on this binding;
        // otherwise getViewModel returns null.
        MineFollowHostViewModel viewModel = binding.getViewModel();
        viewModel.update(hostListModel);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.adapter_follow_host_item;
    }
}
