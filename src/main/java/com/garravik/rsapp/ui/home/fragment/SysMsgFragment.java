/*
 * Screen listing system messages that waits to load until it is both laid out and shown to the
 * user. onViewCreated and setUserVisibleHint each record one condition in a flag and then call
 * lazyLoad. lazyLoad requests data only when both flags are true. onActivityCreated binds the view
 * model and sets up the list, refresh layout and observers, as in the other message screen.
 */
package com.garravik.rsapp.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.view.recycleview.LinearLayoutColorDivider;
import com.garravik.rsapp.databinding.FragmentSysMsgBinding;
import com.garravik.rsapp.ui.home.adapter.HomeSysMsgListAdapter;
import com.garravik.rsapp.ui.home.viewModel.HomeSysMsgViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SysMsgFragment extends LKBindingFragment<HomeSysMsgViewModel, FragmentSysMsgBinding> implements OnRefreshListener,OnLoadMoreListener  {
    /**
     * Set once in onViewCreated and never cleared.
     */
    private boolean isViewCreate;
    /**
     * Follows the latest user-visible hint, whether true or false.
     */
    private boolean isViewVisible;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setViewModel();
        setRecyclerView();
    }

    private void setViewModel() {
        dataBinding.setViewModel(viewModel);
    }

    @NonNull
    @Override
    public HomeSysMsgViewModel createViewModel() {
        return createViewModel(HomeSysMsgViewModel.class);
    }

    private void setRecyclerView() {
        // The adapter is a local variable; only the listData observer keeps a reference to it.
        HomeSysMsgListAdapter adapter = new HomeSysMsgListAdapter(LKViewModelProviders.of(this, getCommonViewModel()));
        dataBinding.homeRcView.setAdapter(adapter);
        dataBinding.swipLayout.setOnRefreshListener(this);
        dataBinding.swipLayout.setOnLoadMoreListener(this);
        dataBinding.homeRcView.addItemDecoration(new LinearLayoutColorDivider("#f7f7f7", 1, 1), 0);

        viewModel.listData.observe(this, list -> {
            adapter.setData(list);
        });

        viewModel.stopRefresh.observe(this,s -> {
            dataBinding.swipLayout.finishRefresh();
        });

        viewModel.stopLoadMore.observe(this,s -> {
            dataBinding.swipLayout.finishLoadMore();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreate = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the hint turns true after the view exists, getSysMsgData runs again, so coming
        // back to this page reloads it.
        if (isVisibleToUser) {
            isViewVisible = true;
            lazyLoad();
        } else {
            isViewVisible = false;
        }
    }

    // Loads data only once the view exists and is visible to the user
    private void lazyLoad() {
        // Example: if the hint turns true before the view exists, nothing loads; onViewCreated
        // then finds both flags set and loads. If the view is created while hidden, loading waits
        // until the hint turns true.
        if (isViewCreate && isViewVisible) {
            viewModel.getSysMsgData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sys_msg;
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
