/*
 * Shows the private-message list: each row inflates adapter_mine_msg_item, gets its own
 * HomeMineMsgViewModel when its binding is set up, and on every bind hands that view model the
 * row's item together with the adapter's whole listData.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterMineMsgItemBinding;
import com.garravik.rsapp.ui.home.entity.HomeMineMsgBean;
import com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel;

/**
 * 我的私信列表页面
 */
public class HomeMineMsgListAdapter extends LKBindingListAdapter<HomeMineMsgBean.MessageListBean> {


    HomeMineMsgViewModel viewModel;

    public HomeMineMsgListAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        AdapterMineMsgItemBinding mMineMsgItemBinding = (AdapterMineMsgItemBinding) binding;
        // Each binding gets a fresh view model, so recycled rows carry their own state;
        // bindingData later reads it back through getViewModel().
        HomeMineMsgViewModel viewModel = createViewModel(mMineMsgItemBinding, HomeMineMsgViewModel.class);
        mMineMsgItemBinding.setViewModel(viewModel);
    }

    @Override
    protected void bindingData(ViewDataBinding binding, HomeMineMsgBean.MessageListBean data, int position) {
        AdapterMineMsgItemBinding mMineMsgItemBinding = (AdapterMineMsgItemBinding) binding;

        // Besides the row's own item, update also receives the full listData of the adapter.
        mMineMsgItemBinding.getViewModel().update(data, listData);
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_mine_msg_item;
    }
}
