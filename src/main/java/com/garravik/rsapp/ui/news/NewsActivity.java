/*
 * Shows a paged list of news posts that grows only by load-more, backed by one NewsViewModel.
 * onCreate wires the title bar, error layout and list before requesting the first page. The view
 * model then reports through three LiveData streams: listData carries the whole accumulated list,
 * stopLoad ends the footer animation, and error picks the error-layout content. loadingMore
 * records whether the last request was a load-more, so that tapping the error layout retries the
 * same kind of request.
 */
package com.garravik.rsapp.ui.news;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.utils.ErrorLayoutUtil;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.databinding.ActivityNewsBinding;
import com.garravik.rsapp.ui.news.adapter.NewsListAdapter;
import com.garravik.rsapp.ui.news.viewmodel.NewsViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class NewsActivity extends LKBindingActivity<NewsViewModel, ActivityNewsBinding> implements OnLoadMoreListener {

    /**
     * Set when load-more starts and cleared only by a listData update, so it stays true after a
     * load-more that fails or returns nothing.
     */
    private boolean loadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    @NonNull
    public NewsViewModel createViewModel() {
        return createViewModel(NewsViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        init();
        setErrorLayout();
        setRcView();
        // Requests the view model's current page, 0 on a new view model; results arrive through
        // the observers registered above.
        viewModel.newsData();
    }

    private void init() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.initTitle(1, "新闻");
        titleUtil.setLeftListener((v) -> {
            finish();
        });
    }

    private void setRcView() {
        // Each row binding gets its NewsViewModel through this provider, in
        // NewsListAdapter.bindingViewModel.
        NewsListAdapter listAdapter = new NewsListAdapter(LKViewModelProviders.of(this, getWSCommonViewModel()));
        dataBinding.newsRCView.setAdapter(listAdapter);
        dataBinding.swipLayout.setEnableLoadMore(true);
        // Pull-to-refresh is off; the list changes only through load-more.
        dataBinding.swipLayout.setEnableRefresh(false);
        dataBinding.swipLayout.setOnLoadMoreListener(this);
        //数据变化监听
        viewModel.listData.observe(this, data -> {
            // Any delivered data hides the error layout. Clearing loadingMore here makes a later
            // error retry call newsData instead of onLoad.
            errorLayout.setErrorLayoutGone();
            loadingMore = false;
            // data is the view model's whole accumulated list across all pages, not only the
            // newest page.
            listAdapter.setData(data);
        });
        //停止加载监听
        viewModel.stopLoad.observe(this, data -> {
            // Emitted from each request's onFinish, so the footer also stops after empty or failed
            // pages.
            dataBinding.swipLayout.finishLoadMore();
        });
    }

    @Override
    public void setErrorLayout() {
        super.setErrorLayout();
        viewModel.error.observe(this, data -> {
            // Only the two values "noData" and "error" set by the view model are mapped; any other
            // value leaves the layout unchanged.
            if (TextUtils.equals(data, "noData")) {
                errorLayout.setErrorContent(ErrorLayoutUtil.NO_DATA);
            } else if (TextUtils.equals(data, "error")) {
                errorLayout.setErrorContent(ErrorLayoutUtil.ERROR);
            }
        });
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // A failed load-more has already stepped the page back, so it is retried as a load-more;
        // otherwise the current page is requested again.
        if (loadingMore) {
            viewModel.onLoad();
        } else {
            viewModel.newsData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadingMore = true;
        viewModel.onLoad();
    }
}
