/*
 * Shows the video collection list. onCreate binds the VideoViewModel to the layout, asks it for
 * collection data, attaches a VideoHomeAdapter whose rows follow the model's listData, and sets up
 * a top bar whose back button closes the screen.
 */
package com.garravik.rsapp.ui.video;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.databinding.ActivityVideoBinding;
import com.garravik.rsapp.ui.video.adapter.VideoHomeAdapter;
import com.garravik.rsapp.ui.video.viewmodel.VideoViewModel;

/**
 * 视频集合展示页
 */
public class VideoActivity extends LKBindingActivity<VideoViewModel, ActivityVideoBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout reads the view model, so it is bound before any data is requested.
        dataBinding.setViewModel(viewModel);
        viewModel.getVideoCollectionData();
        setRecyView();
        initTitle();
    }

    private void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.initTitle(1, "视频");
        titleUtil.setLeftListener(v -> finish());
    }

    @NonNull
    @Override
    public VideoViewModel createViewModel() {
        return createViewModel(VideoViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    private void setRecyView() {
        VideoHomeAdapter videoHomeAdapter = new VideoHomeAdapter(LKViewModelProviders.of(this, getWSCommonViewModel()));
        dataBinding.videoRcView.setAdapter(videoHomeAdapter);
        // Each emission hands the whole list to the adapter, replacing what it showed before.
        viewModel.listData.observe(this, lkViewModels -> {
            videoHomeAdapter.setData(lkViewModels);
        });
    }

}
