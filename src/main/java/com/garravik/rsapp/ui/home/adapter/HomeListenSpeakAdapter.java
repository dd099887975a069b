/*
 * Binds HomeListenSpeakAdapter rows of HomeListBean to the adapter_home_listenspeak_item layout.
 * Each row binding gets a HomeListenSpeakViewModel, and each bind pushes the item into it, then
 * redraws the row's tag background.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.utils.UiUtil;
import com.garravik.rsapp.databinding.AdapterHomeListenspeakItemBinding;
import com.garravik.rsapp.ui.home.entity.HomeListBean;
import com.garravik.rsapp.ui.home.viewModel.HomeListenSpeakViewModel;

public class HomeListenSpeakAdapter extends LKBindingListAdapter<HomeListBean> {
    public HomeListenSpeakAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        HomeListenSpeakViewModel   viewModel=createViewModel(binding,HomeListenSpeakViewModel.class);
        AdapterHomeListenspeakItemBinding dataBinding=(AdapterHomeListenspeakItemBinding)binding;
        // Stored on the binding so bindingData can fetch it again through getViewModel.
        dataBinding.setViewModel(viewModel);
    }

    @Override
    protected void bindingData(ViewDataBinding binding, HomeListBean item, int position) {
        AdapterHomeListenspeakItemBinding dataBinding=(AdapterHomeListenspeakItemBinding)binding;
        // The item goes to the view model first; the tag background is set separately afterwards.
        dataBinding.getViewModel().update(item);
        // Eight pixel values converted from dp: 4 dp twice, two zeros, 10 dp twice, two zeros; on
        // a screen with density 2.0, 4 dp is about 8 px.
        float[] f={DensityUtil.dp2px(4.0), DensityUtil.dp2px(4.0), 0, 0, DensityUtil.dp2px(10.0), DensityUtil.dp2px(10.0), 0, 0};
        // Built from the pink colour resource on every bind, so each recycled row gets a fresh
        // drawable.
        dataBinding.homeListenSpeakTag.setBackground(UiUtil.flagBackground(f,R.color.bg_pink));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_home_listenspeak_item;
    }
}
