/*
 * Screen listing followed communities, with pull-to-refresh and load-more. onActivityCreated binds
 * MineFollowCommunityViewModel to the layout, wires the list and refresh layout, and then starts
 * the first load. After that the view model publishes listData, stopRefresh and stopLoadMore. The
 * observers here copy each list into the adapter and end the matching spinner. Swipe gestures go
 * back to the view model through onRefresh and onLoadMore.
 */
package com.garravik.rsapp.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.databinding.FragmentMineFollowCommunityBinding;
import com.garravik.rsapp.ui.home.adapter.MineFollowCommunityAdapter;
import com.garravik.rsapp.ui.home.viewModel.MineFollowCommunityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MineFollowCommunityFragment extends LKBindingFragment<MineFollowCommunityViewModel, FragmentMineFollowCommunityBinding> implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // Runs first so the adapter and observers are in place before the first request is made.
        setRecyclerView();
        viewModel.getCommunityData();

    }

    @NonNull
    @Override
    public MineFollowCommunityViewModel createViewModel() {
        return createViewModel(MineFollowCommunityViewModel.class);
    }

    private void setRecyclerView(){
        MineFollowCommunityAdapter mineFollowCommunityAdapter =
                new MineFollowCommunityAdapter(LKViewModelProviders.of(this.getActivity(), getCommonViewModel()));
        dataBinding.homeRcView.setAdapter(mineFollowCommunityAdapter);
        dataBinding.swipLayout.setOnRefreshListener(this);
        dataBinding.swipLayout.setOnLoadMoreListener(this);

        // The observer uses this fragment as its lifecycle owner, so it is removed when the
        // fragment is destroyed. Each emitted list is handed whole to setData.
        viewModel.listData.observe(this, list -> {
            mineFollowCommunityAdapter.setData(list);
        });

        viewModel.stopRefresh.observe(this,s -> {
            dataBinding.swipLayout.finishRefresh();
        });

        viewModel.stopLoadMore.observe(this,s -> {
            dataBinding.swipLayout.finishLoadMore();
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_follow_community;
    }

    // 上拉加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }
    // 刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }
}
