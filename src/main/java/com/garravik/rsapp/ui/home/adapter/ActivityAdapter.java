/*
 * Binds ActivityListBean rows to the adapter_activity_list layout. Each row binding gets its own
 * ActivityViewModel from the provider passed to the constructor, and each bind pushes the current
 * item into that view model.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.utils.UiUtil;
import com.garravik.rsapp.databinding.AdapterActivityListBinding;
import com.garravik.rsapp.ui.home.entity.ActivityListBean;
import com.garravik.rsapp.ui.home.viewModel.ActivityViewModel;

public class ActivityAdapter extends LKBindingListAdapter<ActivityListBean> {
    public ActivityAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }


    @Override
    protected void  bindingViewModel(ViewDataBinding dataBinding, int viewType) {
        AdapterActivityListBinding  binding=(AdapterActivityListBinding)dataBinding;
        // bindingData later reads this view model back through getViewModel, so it has to be set
        // on the binding here.
        binding.setViewModel(createViewModel(dataBinding,ActivityViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding binding, ActivityListBean item, int position) {
        AdapterActivityListBinding dataBinding=(AdapterActivityListBinding)binding;
        dataBinding.getViewModel().updata(item);
        // The tag background is rebuilt from the pink colour resource on every bind, not once per
        // view model.
        dataBinding.activityTag.setBackground(UiUtil.resetShapeBg(1,R.color.bg_pink,false));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_activity_list;
    }
}
