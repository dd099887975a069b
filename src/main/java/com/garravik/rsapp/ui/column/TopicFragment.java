/*
 * Lists the topics of one program in a recycler view that pages only through load more. The
 * "columnId" argument goes to the view model as the program id before the first fetch. The view
 * model's listData feeds the adapter, and its stopRefresh and stopLoadMore signals end the
 * layout's indicators. A RefreshEvent from the bus refetches everything loaded so far in a single
 * request.
 */
package com.garravik.rsapp.ui.column;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.eventbean.RefreshEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.databinding.FragmentTopicBinding;
import com.garravik.rsapp.ui.column.adapter.TopicListAdapter;
import com.garravik.rsapp.ui.column.viewmodel.TopicViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicFragment extends LKBindingFragment<TopicViewModel, FragmentTopicBinding> implements OnLoadMoreListener {

    //节目组Id
    public String programId;

    @NonNull
    @Override
    public TopicViewModel createViewModel() {
        return createViewModel(TopicViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        dataBinding.setViewModel(viewModel);
        programId = getArguments().getString("columnId");
        // Set before getTopicData below, which loads the first page for that program.
        viewModel.setProgramId(programId);
        setRecyView();
        viewModel.getTopicData();
        BusUtil.register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic;
    }

    private void setRecyView() {
        final TopicListAdapter adapter = new TopicListAdapter(LKViewModelProviders.of(this, getCommonViewModel()));
        dataBinding.topicRcView.setAdapter(adapter);
        // Pull-to-refresh is off, so load more is the only paging the user triggers; reloads come
        // from RefreshEvent instead.
        dataBinding.swipLayout.setEnableRefresh(false);
        dataBinding.swipLayout.setOnLoadMoreListener(this);

        // Each emission hands the whole list to the adapter.
        viewModel.listData.observe(this, list -> adapter.setData(list));

        viewModel.stopRefresh.observe(this, str -> {
            dataBinding.swipLayout.finishRefresh();
        });
        viewModel.stopLoadMore.observe(this, str -> {
            dataBinding.swipLayout.finishLoadMore();
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The load-more indicator stays shown until the view model emits stopLoadMore.
        viewModel.loadMore();
    }

    //更新第一页评论数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadOnRefresh(RefreshEvent refreshEvent) {
        // Reloads from pageIndex 0, using everything already loaded, and the new post of a publish,
        // as one page. For example, 30 loaded comments give pageSize 30 (31 after a publish), so
        // one request refetches every shown item.
        viewModel.pageIndex = 0;
        viewModel.pageSize = viewModel.mData.size() + refreshEvent.newPosts;
        viewModel.getTopicData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated so that events stop after the fragment
        // is destroyed.
        BusUtil.unregister(this);
    }


}
