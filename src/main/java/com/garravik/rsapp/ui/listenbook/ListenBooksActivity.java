/*
 * Shows a searchable, paged list of listen-book items. The `search` field holds the current query,
 * and every request path (first load, search, clear, error retry and load-more) hands that query
 * to the view model. The search, clear and retry paths first reset the page to 0. Observers on
 * `listData`, `onError` and `stopLoad` feed the adapter, switch the error layout and end the
 * load-more spinner.
 */
package com.garravik.rsapp.ui.listenbook;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.utils.ErrorLayoutUtil;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.databinding.ActivityListenBooksBinding;
import com.garravik.rsapp.ui.listenbook.adapter.StoryListAdapter;
import com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ListenBooksActivity extends LKBindingActivity<ListenBookViewModel, ActivityListenBooksBinding> implements OnLoadMoreListener {

    /**
     * Starts empty and goes back to empty when the search box is cleared. Each later `booksData`
     * or `loadMore` call uses this text, so paging keeps to the active query.
     */
    private String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        viewModel.booksData(search);
        initTitle();
        setErrorLayout();
        setRcView();
    }

    @NonNull
    @Override
    public ListenBookViewModel createViewModel() {
        return createViewModel(ListenBookViewModel.class);
    }

    private void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.leftText = "听书";
        titleUtil.initTitle(6, "");
        titleUtil.search.setHintTextColor(Color.parseColor("#B3B3B3"));
        titleUtil.search.setTextColor(Color.parseColor("#4a4a4a"));
        titleUtil.setLeftListener(v -> finish());
        titleUtil.setSearchListener(new TitleUtil.SearchListener() {
            @Override
            public void onSearch(String search) {
                ListenBooksActivity.this.search = search;
                // The page is reset before reloading, so a new query starts at the first page and
                // does not continue from the previous query's page.
                viewModel.setPage(0);
                viewModel.booksData(ListenBooksActivity.this.search);
            }

            @Override
            public void onDlete() {
                // Clearing follows the same reset-then-load order as a search, using the empty
                // query.
                ListenBooksActivity.this.search = "";
                viewModel.setPage(0);
                viewModel.booksData(ListenBooksActivity.this.search);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_books;
    }

    @Override
    public void setErrorLayout() {
        super.setErrorLayout();
        // Only the status strings "noData" and "error" change the error layout's content. Any
        // other status is ignored here.
        viewModel.onError.observe(this, status -> {
            if (TextUtils.equals(status, "noData")) {
                errorLayout.setErrorContent(ErrorLayoutUtil.NO_DATA);
            } else if (TextUtils.equals(status, "error")) {
                errorLayout.setErrorContent(ErrorLayoutUtil.ERROR);
            }
        });
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retry reloads the first page with the current query, not an empty one.
        viewModel.setPage(0);
        viewModel.booksData(search);
    }

    private void setRcView() {
        StoryListAdapter adapter = new StoryListAdapter(LKViewModelProviders.of(this, getWSCommonViewModel()));
        dataBinding.listenBookRCView.setAdapter(adapter);
        // Refresh is turned off and only load-more is on. Each pull at the bottom calls
        // `onLoadMore`, and the spinner stops when `stopLoad` emits.
        dataBinding.swipLayout.setEnableRefresh(false);
        dataBinding.swipLayout.setEnableLoadMore(true);
        dataBinding.swipLayout.setOnLoadMoreListener(this);
        viewModel.listData.observe(this, listenBookBeans -> {
            // Each delivered list hides the error layout before the adapter receives the data.
            errorLayout.setErrorLayoutGone();
            adapter.setData(listenBookBeans);
        });
        viewModel.stopLoad.observe(this, stop -> dataBinding.swipLayout.finishLoadMore());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Nothing resets the page here, so the page left by the last search, clear or retry stays
        // in place.
        viewModel.loadMore(search);
    }


    @Override
    protected void onPause() {
        super.onPause();
        hidKeyBord();
    }
}
