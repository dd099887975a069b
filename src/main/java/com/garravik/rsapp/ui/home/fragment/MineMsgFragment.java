/*
 * Screen listing the user's personal messages, with pull-to-refresh and load-more handled by
 * HomeMineMsgViewModel. After binding and list setup, getMineMsgData starts the first load. The
 * adapter is fed from two sources. One is the view model's listData. The other is a list of
 * HomeMineMsgBean.MessageListBean posted on the event bus, which reaches upDtReplay while the
 * fragment is registered, from onStart to onDestroy.
 */
package com.garravik.rsapp.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.view.recycleview.LinearLayoutColorDivider;
import com.garravik.rsapp.databinding.FragmentMineMsgBinding;
import com.garravik.rsapp.ui.home.adapter.HomeMineMsgListAdapter;
import com.garravik.rsapp.ui.home.entity.HomeMineMsgBean;
import com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineMsgFragment extends LKBindingFragment<HomeMineMsgViewModel, FragmentMineMsgBinding> implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Kept as a field because both upDtReplay and the listData observer use it. It is null until
     * setRecyclerView runs.
     */
    HomeMineMsgListAdapter adapter;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        setRecyclerView();
        viewModel.getMineMsgData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering lets upDtReplay receive posted lists. It is undone only in onDestroy, so
        // events still arrive while the fragment is stopped.
        BusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, so the adapter can be updated here.
     * The posted list and listData both go through setData on the same adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDtReplay(List<HomeMineMsgBean.MessageListBean> homeMineMsgBean){
        adapter.setData(homeMineMsgBean);
    }

    private void setRecyclerView(){
        // Unlike the follow screens, the provider for row view models is built on this fragment,
        // not on the activity.
        adapter = new HomeMineMsgListAdapter(LKViewModelProviders.of(this, getCommonViewModel()));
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


    @NonNull
    @Override
    public HomeMineMsgViewModel createViewModel() {
        return createViewModel(HomeMineMsgViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_msg;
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
