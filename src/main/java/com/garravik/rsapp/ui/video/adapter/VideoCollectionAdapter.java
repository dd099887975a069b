/*
 * Binds rows of the video collection grid, where each list item is itself a List of
 * VideoCollectionBean handed whole to a VideoCollectionViewModel. For each row it gives the two
 * side-by-side RelativeLayouts alternating weights and inner margins. It then has UiUtil set the
 * row's background images from a 1-based row number.
 */
package com.garravik.rsapp.ui.video.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.utils.UiUtil;
import com.garravik.rsapp.databinding.AdapterVideoCollectionItemBinding;
import com.garravik.rsapp.ui.video.entity.VideoCollectionBean;
import com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel;

import java.util.List;

public class VideoCollectionAdapter extends LKBindingListAdapter<List<VideoCollectionBean>>{

    public VideoCollectionAdapter(ViewModelProvider mViewModelProvider) {
        super(mViewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewBinding, int viewType) {
        ((AdapterVideoCollectionItemBinding) viewBinding).setViewModel(createViewModel(viewBinding,VideoCollectionViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding viewBinding, List<VideoCollectionBean> item, int position) {
        AdapterVideoCollectionItemBinding binding = ((AdapterVideoCollectionItemBinding) viewBinding);
        binding.getViewModel().setItem(item);

        // Both layouts are reset on every bind because recycled rows keep their old params. Even
        // rows (0, 2, ...) get weights 1 and 1.3, so the right cell takes the larger share of
        // spare width; odd rows swap them.
        if (position % 2 == 0){
            setLayoutParmas(binding.videoLayout1,1f,true);
            setLayoutParmas(binding.videoLayout2,1.3f,false);
        }else {
            setLayoutParmas(binding.videoLayout1,1.3f,true);
            setLayoutParmas(binding.videoLayout2,1f,false);
        }

        UiUtil.videoBackground(position+1,binding.videoBgImg,binding.videoBgImg2);
    }

    private void setLayoutParmas(RelativeLayout layout,float weight,boolean isLeft){
        // A fresh LinearLayout.LayoutParams replaces whatever the layout XML set. Margins are in
        // pixels, 12 on the inner side only, so the two cells end up 24 apart.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
        if (isLeft){
            layoutParams.setMargins(0,0,12,0);
        }else {
            layoutParams.setMargins(12,0,0,0);
        }
        layout.setLayoutParams(layoutParams);
    }
    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_video_collection_item;
    }
}
