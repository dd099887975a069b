/*
 * Home screen: a RecyclerView of home categories with pull-to-refresh and no load-more, a user
 * head icon, and handling of app-wide events. onCreate binds HomeViewModel, hands it this
 * activity, sets up the error and list observers, and then requests the home data. It also
 * initialises Bugly crash reporting and stays registered on the event bus until onDestroy. A
 * TokenEvent opens the login screen and a LoginEvent redraws the head icon. Back must be pressed
 * twice within two seconds to leave the app.
 */
package com.garravik.rsapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.App;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.constants.Constants;
import com.garravik.rsapp.common.eventbean.BottomPlayerNoDataEvent;
import com.garravik.rsapp.common.eventbean.LoginEvent;
import com.garravik.rsapp.common.eventbean.TokenEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.ErrorLayoutUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.recycleview.LinearLayoutColorDivider;
import com.garravik.rsapp.databinding.ActivityMainBinding;
import com.garravik.rsapp.ui.home.adapter.HomeAdapter;
import com.garravik.rsapp.ui.home.viewModel.HomeViewModel;
import com.garravik.rsapp.ui.login.LoginAcivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.Bugly;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends LKBindingActivity<HomeViewModel, ActivityMainBinding> implements OnRefreshListener {
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long firstTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewModel();
        viewModel.setActivity(this);
        // The error and list observers are registered before homeData starts the first request.
        setErrorLayout();
        setRecyclerView();
        viewModel.homeData();
        setHeader();
        // Uses Constants.isDebug as Bugly's debug flag and the strategy built by App.initBugly.
        Bugly.init(this, "YOUR_BUGLY_APP_ID", Constants.isDebug, App.getApp().initBugly());
        BusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openLoginOnTokenError(TokenEvent infoEvent) {
        startActivity(new Intent(MainActivity.this, LoginAcivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        setHeader();
    }

    /**
     * An empty stored image path falls back to the default head drawable; otherwise loading the
     * picture is left to the view model.
     */
    public void setHeader() {
        String userpic = UserManager.getInstance().getUserImage();
        if (TextUtils.isEmpty(userpic)) {
            dataBinding.homeUserIcon.setImageResource(R.drawable.mine_default_user_head);
        } else {
            viewModel.setHeaderPic(userpic);
        }
    }

    // 配置 recylerview
    private void setRecyclerView() {
        HomeAdapter homeAdapter = new HomeAdapter(
                LKViewModelProviders.of(this, getWSCommonViewModel()));
        dataBinding.homeRcView.setAdapter(homeAdapter);
        dataBinding.swipLayout.setOnRefreshListener(this);
        dataBinding.swipLayout.setEnableLoadMore(false);
        dataBinding.homeRcView.addItemDecoration(new LinearLayoutColorDivider("#FFFFFF", 10, 1), 0);
        viewModel.listData.observe(this, HomeCategoryViews -> {
            errorLayout.setErrorLayoutGone();
            // Shows the list again after the error observer has hidden it.
            dataBinding.swipLayout.setVisibility(View.VISIBLE);
            homeAdapter.setData(HomeCategoryViews);
        });
        viewModel.stopRefresh.observe(this, s -> {
            dataBinding.swipLayout.finishRefresh();
        });
        viewModel.stopLoadMore.observe(this, s -> {
            dataBinding.swipLayout.finishLoadMore();
        });
    }

    @Override
    public void setErrorLayout() {
        super.setErrorLayout();
        viewModel.onError.observe(this, s -> {
            // Hides the list so only the error layout is visible until new data arrives.
            dataBinding.swipLayout.setVisibility(View.GONE);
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
        viewModel.homeData();
        // Along with retrying the home request, this posts BottomPlayerNoDataEvent to its bus
        // subscribers.
        BusUtil.post(new BottomPlayerNoDataEvent());
    }

    private void setViewModel() {
        dataBinding.setViewModel(viewModel);
    }

    @Override
    @NonNull
    public HomeViewModel createViewModel() {
        return createViewModel(HomeViewModel.class);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a first press at 10000 ms with firstTime 0 shows the hint and records 10000; a
        // second press at 11500 (gap 1500) exits, while one at 12500 (gap 2500) only shows the
        // hint again.
        if (secondTime - firstTime > 2000) {
            ToastUtil.show("再点一次将退出");
            firstTime = secondTime;
        } else {
            // The app-level exit runs first, then the default back handling finishes this
            // activity.
            App.getApp().exit();
            super.onBackPressed();
        }
    }
}
