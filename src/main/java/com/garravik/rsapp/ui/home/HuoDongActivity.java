/*
 * Activity list screen: a RecyclerView inside a refresh layout that supports only load-more, fed
 * by ActivityViewModel. The first page is requested in onCreate. Each load-more sets loadingMore,
 * and any list that arrives clears the flag and hides the error layout. The view model's "noData"
 * and "error" signals choose the error layout content. A tap on the error layout repeats either
 * the load-more or the first load, depending on loadingMore.
 */
package com.garravik.rsapp.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.utils.ErrorLayoutUtil;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.databinding.ActivityHuoDongBinding;
import com.garravik.rsapp.ui.home.adapter.ActivityAdapter;
import com.garravik.rsapp.ui.home.viewModel.ActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 活动
 */
public class HuoDongActivity extends LKBindingActivity<ActivityViewModel, ActivityHuoDongBinding> implements OnLoadMoreListener {

    /**
     * True from a load-more request until the next list arrives; onErrorClick uses it to decide
     * which request to repeat.
     */
    private boolean loadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huo_dong;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        viewModel.activityData();
        initTitle();
        setErrorLayout();
        setRcView();
    }

    @Override
    @NonNull
    public ActivityViewModel createViewModel() {
        return createViewModel(ActivityViewModel.class);
    }

    private void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.leftText = "活动";
        titleUtil.initTitle(4, "");
        titleUtil.setLeftListener(v -> finish());
    }

    private void setRcView() {
        ActivityAdapter activityAdapter = new ActivityAdapter(
                LKViewModelProviders.of(this, getWSCommonViewModel()));
        dataBinding.activityRCView.setAdapter(activityAdapter);
        dataBinding.swipLayout.setEnableLoadMore(true);
        // Pull-to-refresh is off, so data comes only from the first load and from load-more.
        dataBinding.swipLayout.setEnableRefresh(false);
        dataBinding.swipLayout.setOnLoadMoreListener(this);
        viewModel.listData.observe(this, activities -> {
            errorLayout.setErrorLayoutGone();
            loadingMore = false;
            // Any list that arrives counts as success, so the error view is hidden and the retry
            // mode goes back to the first load.
            activityAdapter.setData(activities);
        });
        // Ends the load-more spinner whenever the view model signals stopLoad.
        viewModel.stopLoad.observe(this, s -> dataBinding.swipLayout.finishLoadMore());
    }

    @Override
    public void setErrorLayout() {
        super.setErrorLayout();
        viewModel.onError.observe(this, s -> {
            // Any other string leaves the error layout as it is.
            if (TextUtils.equals(s, "noData")) {
                errorLayout.setErrorContent(ErrorLayoutUtil.NO_DATA);
            } else if (TextUtils.equals(s, "error")) {
                errorLayout.setErrorContent(ErrorLayoutUtil.ERROR);
            }
        });
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // A failed load-more has already stepped the page back, so it is retried as a load-more;
        // otherwise the first load is repeated.
        if (loadingMore) {
            viewModel.onLoadMore();
        } else {
            viewModel.activityData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        viewModel.onLoadMore();
    }
}
