/*
 * Message screen with a ViewPager of fragments from HomeMsgViewModel and a MagicIndicator tab bar
 * whose LKCommonNavigatorMSGAdapter shows two counts. The initial counts arrive as the Intent
 * extras "mineMsgCount" and "sysMsgCount". Later, a MineMsgEvent on the event bus makes the view
 * model reload the mine count, and its LiveData pushes the new value into the adapter. The sys
 * count drops to 0 once the user has visited page 1 and comes back to page 0. The order in
 * onCreate matters: the fragment list must exist before the pagers are built, and the navigator
 * adapter must exist before the observer that uses it.
 */
package com.garravik.rsapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKFragmentPagerAdapter;
import com.garravik.rsapp.common.eventbean.MineMsgEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.databinding.ActivityHomeMsgBinding;
import com.garravik.rsapp.ui.home.adapter.LKCommonNavigatorMSGAdapter;
import com.garravik.rsapp.ui.home.viewModel.HomeMsgViewModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页面
 */
public class HomeMsgActivity extends LKBindingActivity<HomeMsgViewModel, ActivityHomeMsgBinding> {
    /**
     * Created in initMagicIndicator2; the count observer and the page listener both use it, so
     * they can only act after it exists.
     */
    private LKCommonNavigatorMSGAdapter navigatorMSGAdapter;
    private int mineMsgCount = 0;
    private int sysMsgCount = 0;
    /**
     * Set to true the first time page 1 is selected and never reset in this class.
     */
    private boolean recorderPosition = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so MineMsgEvent is received for the whole
        // life of the activity.
        BusUtil.register(this);
        getTransData();
        setViewModel();
        // Must come before initMagicIndicator2, which reads the title and fragment lists.
        viewModel.setFragmentList();
        initMagicIndicator2();
        setListener();
    }

    private void setListener() {
        // Lifecycle-bound observer; each new mine count redraws the tab bar.
        viewModel.mineMsgCount.observe(this, count -> {
            navigatorMSGAdapter.setMineMsgCount(count);
            navigatorMSGAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }

    /**
     * Delivered on the main thread; it only triggers a count reload, and the result reaches the
     * tabs through the mineMsgCount observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDtReplay(MineMsgEvent mineMsgEvent) {
        viewModel.getMsgCount();
    }

    private void getTransData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, so that tab starts with no count.
        mineMsgCount = intent.getIntExtra("mineMsgCount", 0);
        sysMsgCount = intent.getIntExtra("sysMsgCount", 0);
    }

    private void setViewModel() {
        dataBinding.setViewModel(viewModel);
    }

    @Override
    @NonNull
    public HomeMsgViewModel createViewModel() {
        return createViewModel(HomeMsgViewModel.class);
    }

    private void initMagicIndicator2() {
        LKFragmentPagerAdapter fragmentPagerAdapter = new LKFragmentPagerAdapter(getSupportFragmentManager());
        fragmentPagerAdapter.setmDataList(viewModel.getmDataList(), viewModel.getmFragmentDataList());
        dataBinding.viewPager.setAdapter(fragmentPagerAdapter);
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: for pages 0, 1, 0, selecting 1 sets the flag and returning to 0 clears
                // the sys count; selecting 0 without ever visiting 1 keeps the count.
                if (position == 1) {
                    recorderPosition = true;
                }
                if (position == 0 && recorderPosition) {
                    navigatorMSGAdapter.setSysMsgCount(0);
                    navigatorMSGAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigatorMSGAdapter = new LKCommonNavigatorMSGAdapter(viewModel.getmDataList(), dataBinding.viewPager, 1);
        navigatorMSGAdapter.setMineMsgCount(mineMsgCount);
        navigatorMSGAdapter.setSysMsgCount(sysMsgCount);
        navigator.setAdapter(navigatorMSGAdapter);
        dataBinding.magicIndicator.setNavigator(navigator);
        // Makes the indicator follow the pager's scrolling and page changes.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager);
    }
}
