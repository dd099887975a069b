/*
 * Shows the videos of one collection, named by the "collectionId" intent extra, one page at a
 * time. The first page comes from getVideoByCollectionId, and later pages come from loadMore when
 * the refresh layout is pulled at its end. A listData delivery replaces the adapter rows and hides
 * the error view, stopLoad ends the load-more animation, and error picks the error view's content.
 * The loadingMore flag is set on load-more and cleared by each delivery, and onErrorClick uses it
 * to choose which request to repeat.
 */
package com.garravik.rsapp.ui.video;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.utils.ErrorLayoutUtil;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.databinding.ActivityVideoCollectionBinding;
import com.garravik.rsapp.ui.video.adapter.VideoListAdapter;
import com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 某一视频锦集详情页
 */
public class VideoCollectionActivity extends LKBindingActivity<VideoListViewModel, ActivityVideoCollectionBinding> implements OnLoadMoreListener {

    /**
     * True from onLoadMore until the next listData delivery, so it stays true if that page fails.
     */
    private boolean loadingMore;

    /**
     * Read once in onCreate and passed unchanged to every request; it stays null without an intent
     * or the extra.
     */
    private String collectionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // Both observers are registered here, before the first request on the last line of
        // onCreate.
        setErrorLayout();
        setRcView();
        if (getIntent() != null) {
            collectionId = getIntent().getStringExtra("collectionId");
        }
        viewModel.getVideoByCollectionId(collectionId);
    }

    private void setRcView() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.initTitle(1, "视频锦集");
        titleUtil.setLeftListener(v -> finish());
        dataBinding.swipLayout.setEnableLoadMore(true);
        dataBinding.swipLayout.setOnLoadMoreListener(this);
        VideoListAdapter videoListAdapter = new VideoListAdapter(LKViewModelProviders.of(this, getWSCommonViewModel()));
        dataBinding.videoCollectionDetailRcView.setAdapter(videoListAdapter);
        viewModel.listData.observe(this, lkViewModels -> {
            // Any successful delivery hides the error view, even one that follows a retry.
            errorLayout.setErrorLayoutGone();
            loadingMore = false;
            videoListAdapter.setData(lkViewModels);
        });
        viewModel.stopLoad.observe(this, s -> {
            // Fires whether or not a page arrived, so the footer never stays spinning after a
            // request ends.
            dataBinding.swipLayout.finishLoadMore();
        });
    }

    @NonNull
    @Override
    public VideoListViewModel createViewModel() {
        return createViewModel(VideoListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_collection;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        viewModel.loadMore(collectionId);
    }

    @Override
    public void setErrorLayout() {
        super.setErrorLayout();
        viewModel.error.observe(this, s -> {
            // TextUtils.equals also copes with a null value; any other string leaves the error
            // content as it was.
            if (TextUtils.equals(s, "noData")) {
                errorLayout.setErrorContent(ErrorLayoutUtil.NO_DATA);
            } else if (TextUtils.equals(s, "error")) {
                errorLayout.setErrorContent(ErrorLayoutUtil.ERROR);
            }
        });
    }

    /**
     * A retry after a failed load-more is a load-more again, since the page was already stepped
     * back; otherwise it repeats the initial request for the same collectionId.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        if (loadingMore) {
            viewModel.loadMore(collectionId);
        } else {
            viewModel.getVideoByCollectionId(collectionId);
        }
    }
}
