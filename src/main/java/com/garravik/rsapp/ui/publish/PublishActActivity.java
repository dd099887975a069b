/*
 * Screen for picking one activity from a paged list and publishing it. The view model loads the
 * list and signals when refresh and load-more end. A row tap comes back through the adapter's
 * positon LiveData; it records selectedPosition, marks only that item showSelected and republishes
 * actList so the adapter redraws. The title's right text calls commitData with that position, or
 * shows a toast when nothing is chosen. Back navigation shows BackTipDialog, whose exit finishes
 * the screen, unless viewModel.publishSucess is true.
 */
package com.garravik.rsapp.ui.publish;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.view.BackTipDialog;
import com.garravik.rsapp.databinding.ActivityPublishActBinding;
import com.garravik.rsapp.ui.home.entity.ActivityListBean;
import com.garravik.rsapp.ui.publish.adapter.PublishActAdapter;
import com.garravik.rsapp.ui.publish.viewModel.PublishActVieModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PublishActActivity extends LKBindingActivity<PublishActVieModel, ActivityPublishActBinding> implements OnRefreshListener, OnLoadMoreListener {

    private PublishActAdapter actAdapter;
    /**
     * -1 means no activity has been chosen; otherwise it is an index into actList.
     */
    private int selectedPosition = -1;//选择活动的位置
    /**
     * The item last marked selected in onItemClick.
     */
    private ActivityListBean bean;

    BackTipDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_act;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // The bottom container starts hidden.
        dataBinding.bottomContainer.setVisibility(View.GONE);
        // Fetching before the observers exist loses nothing, because LiveData hands its latest
        // value to an observer when it registers.
        viewModel.getData();
        initTitle();
        initAdapter();
        setObserve();
        // Only builds the dialog. It must run in onCreate, because onBackPressed calls
        // dialog.show() on this field.
        showDialog();
    }

    @Override
    protected void onPause() {
        hidKeyBord();
        super.onPause();
    }

    private void initAdapter() {
        actAdapter = new PublishActAdapter(LKViewModelProviders.of(this, getWSCommonViewModel()));
        dataBinding.actList.setAdapter(actAdapter);
        dataBinding.swipLayout.setOnRefreshListener(this);
        dataBinding.swipLayout.setOnLoadMoreListener(this);
    }

    private void setObserve() {
        viewModel.actList.observe(this, data -> {
            actAdapter.setData(data);
        });
        viewModel.onRefreshStop.observe(this, data -> {
            dataBinding.swipLayout.finishRefresh();
        });
        viewModel.onLoadMoreStop.observe(this, data -> {
            dataBinding.swipLayout.finishLoadMore();
        });
        // Example: tapping the third row emits 2, which becomes selectedPosition and the
        // highlighted item.
        actAdapter.positon.observe(this, data -> {
            selectedPosition = data;
            onItemClick(data);//设置展示背景
        });
    }

    @Override
    @NonNull
    public PublishActVieModel createViewModel() {
        return createViewModel(PublishActVieModel.class);
    }

    private void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.rightText = "发布";
        titleUtil.initTitle(3, "");
        titleUtil.setRightTextColor("#E68F9D");
        titleUtil.setLeftListener((v) -> {
            onBackPressed();
        });
        titleUtil.setRightListener((v) -> {
            //发布
            if (-1 == selectedPosition) {
                ToastUtil.show("请选择一个活动");
            } else {
                // The view model receives only the list index, not the item.
                viewModel.commitData(selectedPosition);
            }

        });
    }

    public void showDialog() {
        dialog = new BackTipDialog(PublishActActivity.this, new BackTipDialog.Listener() {
            @Override
            public void exit() {
                PublishActActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When publishSucess is false, back goes through the confirmation dialog instead of
        // closing the screen.
        if (viewModel.publishSucess) {
            super.onBackPressed();
        } else {
            dialog.show();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The view model reloads the list and ends the spinner through onRefreshStop.
        viewModel.refresh();
    }

    /**
     * 点击每个item监听
     */
    public void onItemClick(int position) {
        List<ActivityListBean> value = viewModel.actList.getValue();
        // Example: with four items and position 1, item 1 becomes showSelected and items 0, 2 and
        // 3 are cleared, so at most one is marked.
        for (int i = 0; i < value.size(); i++) {
            ActivityListBean bean = value.get(i);
            if (i == position) {
                this.bean = bean;
                bean.showSelected = true;
            } else {
                bean.showSelected = false;
            }
        }
        // Setting the same list back notifies the actList observer, which passes it to the adapter
        // so the highlight is redrawn.
        viewModel.actList.setValue(value);
    }

}
