/*
 * Screen listing followed hosts, wired the same way as the community screen but with
 * MineFollowHostViewModel and MineFollowHostAdapter. The view model is bound first, then the list
 * and refresh layout are set up, then getHostData starts the first load. Results and stop signals
 * come back through LiveData observers, and refresh and load-more gestures are forwarded to the
 * view model.
 */
package com.garravik.rsapp.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.databinding.FragmentMineFollowHostBinding;
import com.garravik.rsapp.ui.home.adapter.MineFollowHostAdapter;
import com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MineFollowHostFragment extends LKBindingFragment<MineFollowHostViewModel, FragmentMineFollowHostBinding>  implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // Observers are attached before getHostData is called, so the adapter exists when the
        // first list is posted.
        setRecyclerView();
        viewModel.getHostData();
    }

    @NonNull
    @Override
    public MineFollowHostViewModel createViewModel() {
        return createViewModel(MineFollowHostViewModel.class);
    }

    private void setRecyclerView(){
        MineFollowHostAdapter mineFollowHostAdapter =
                new MineFollowHostAdapter(LKViewModelProviders.of(this.getActivity(), getCommonViewModel()));
        dataBinding.homeRcView.setAdapter(mineFollowHostAdapter);
        dataBinding.swipLayout.setOnRefreshListener(this);
        dataBinding.swipLayout.setOnLoadMoreListener(this);

        viewModel.listData.observe(this, list -> {
            mineFollowHostAdapter.setData(list);
        });

        // Each stopRefresh emission ends the pull-to-refresh spinner; stopLoadMore below does the
        // same for the footer spinner. Without these, the spinners keep showing.
        viewModel.stopRefresh.observe(this,s -> {
            dataBinding.swipLayout.finishRefresh();
        });

        viewModel.stopLoadMore.observe(this,s -> {
            dataBinding.swipLayout.finishLoadMore();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_follow_host;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }
}
