/*
 * Binds each VideoListBean in a video list to its own VideoListViewModel through setItem, using
 * adapter_video_list_item for every row. VideoHomeAdapter creates one of these per find section
 * and feeds it the first VideoBean's video_list.
 */
package com.garravik.rsapp.ui.video.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterVideoListItemBinding;
import com.garravik.rsapp.ui.video.entity.VideoListBean;
import com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel;

public class VideoListAdapter extends LKBindingListAdapter<VideoListBean>{

    public VideoListAdapter(ViewModelProvider mViewModelProvider) {
        super(mViewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewBinding, int viewType) {
        ((AdapterVideoListItemBinding) viewBinding).setViewModel(createViewModel(viewBinding,VideoListViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding viewBinding, VideoListBean item, int position) {
        // The cast relies on getLayoutId returning the one layout whose binding class is
        // AdapterVideoListItemBinding.
        AdapterVideoListItemBinding binding = ((AdapterVideoListItemBinding) viewBinding);
        binding.getViewModel().setItem(item);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_video_list_item;
    }
}
