/*
 * Declares a binding list adapter over plain Object items whose view-model and data hooks do
 * nothing and whose getLayoutId returns 0 for every view type.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.common.base.LKBindingListAdapter;

/**
 * 首页私信列表
 */

public class HomeMsgAdapter extends LKBindingListAdapter<Object> {


    public HomeMsgAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {

    }

    @Override
    protected void bindingData(ViewDataBinding binding, Object data, int position) {

    }

    @Override
    protected int getLayoutId(int viewType) {
        return 0;
    }
}
