/*
 * Shows a paged list of posts for the presenter id passed in the fragment arguments. The view
 * model loads the data, and LiveData observers push the results and the refresh-state signals into
 * the list and the refresh layout. onActivityCreated attaches those observers before the first
 * load, so that load's result reaches the adapter. After that, swipe gestures and RefreshEvent
 * posts on the event bus trigger reloads until onDestroy unregisters the fragment.
 */
package com.garravik.rsapp.ui.column;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.eventbean.RefreshEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.databinding.FragmentWespeakBinding;
import com.garravik.rsapp.ui.column.adapter.WeChatListAdapter;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeSpeakFragment extends LKBindingFragment<ColumnViewModel, FragmentWespeakBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * List type from the arguments; 1 turns on pull-to-refresh, and the value is also handed to
     * the list adapter.
     */
    private int type = 1;
    private String presenterID;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getInt returns 0 when no "type" key is present, so the field's default of 1 is replaced
        // in that case too.
        type = getArguments().getInt("type");
        presenterID = getArguments().getString("presenterID");
        dataBinding.setViewModel(viewModel);
        setRecyclerview();
        // isEmpty is true for null as well, so the view model always gets a non-null id, an empty
        // string when none was given.
        if (TextUtils.isEmpty(presenterID)) {
            presenterID = "";
        }
        viewModel.setPresenterId(presenterID);
        // First load; it runs after setRecyclerview so the observers are already attached when
        // results arrive.
        viewModel.getWeChatDate();
        // Registers for RefreshEvent; paired with the unregister in onDestroy.
        BusUtil.register(this);
    }

    private void setRecyclerview() {
        WeChatListAdapter adapter = new WeChatListAdapter(LKViewModelProviders.of(this, getCommonViewModel()), type);
        // Turns off nested scrolling so the list does not scroll on its own inside its parent.
        dataBinding.wespeakDynamicList.setNestedScrollingEnabled(false);
        dataBinding.wespeakDynamicList.setAdapter(adapter);
        // Only type 1 gets pull-to-refresh, while every type can load more pages.
        if (type == 1) {
            dataBinding.swipLayout.setOnRefreshListener(this);
        }
        dataBinding.swipLayout.setOnLoadMoreListener(this);
        // Each emission replaces the adapter's data with the whole list value.
        viewModel.weChatList.observe(this, value -> {
            adapter.setData(value);
        });
        viewModel.stopWeChatRefresh.observe(this, v -> {
            dataBinding.swipLayout.finishRefresh();
        });
        viewModel.stopWeChatLoadMore.observe(this, value -> {
            dataBinding.swipLayout.finishLoadMore();
        });
        viewModel.stopWeChatLoadMoreWithNoData.observe(this, value -> {
            // Nothing in this fragment sets the no-more-data flag back to false.
            dataBinding.swipLayout.setNoMoreData(true);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wespeak;
    }

    @Override
    @NonNull
    public ColumnViewModel createViewModel() {
        return createViewModel(ColumnViewModel.class);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.weChatLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.weChatRefresh();
    }

    /**
     * Delivered on the main thread, the same thread as the swipe callbacks that also change the
     * view model's paging fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadOnRefresh(RefreshEvent refreshEvent) {
        // Reloads from page 0 with a page size equal to the current postList size plus the new post
        // of a publish. For example, 30 entries in postList give one request for 30 items (31 after
        // a publish), so the reload covers every loaded item at once.
        viewModel.weChatPage = 0;
        viewModel.weChatPageSize = viewModel.postList.size() + refreshEvent.newPosts;
        viewModel.getWeChatDate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }
}
