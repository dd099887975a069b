/*
 * "我的关注" screen: a ViewPager of fragments with a MagicIndicator tab bar, both built from the title
 * and fragment lists that MineCollectViewModel fills in setFragmentList. It reuses the collect
 * view model and the collect layout. In onCreate, setFragmentList must run before
 * initMagicIndicator2, because both the pager adapter and the navigator adapter read those lists
 * when they are created.
 */
package com.garravik.rsapp.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKFragmentPagerAdapter;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.databinding.ActivityMineColletBinding;
import com.garravik.rsapp.ui.home.adapter.LKCommonNavigatorAdapter;
import com.garravik.rsapp.ui.home.viewModel.MineCollectViewModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MineFollowActivity extends LKBindingActivity<MineCollectViewModel, ActivityMineColletBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_collet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        viewModel.setFragmentList();
        initTitle();
        initMagicIndicator2();

    }

    @Override
    @NonNull
    public MineCollectViewModel createViewModel() {
        return createViewModel(MineCollectViewModel.class);
    }

    private void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.imgresLeftId = R.drawable.icon_back_black;
        titleUtil.initTitle(1, "我的关注");
        // The back arrow closes the screen.
        titleUtil.setLeftListener(v -> finish());
    }

    private void initMagicIndicator2() {
        LKFragmentPagerAdapter fragmentPagerAdapter = new LKFragmentPagerAdapter(getSupportFragmentManager());
        fragmentPagerAdapter.setmDataList(viewModel.getmDataList(), viewModel.getmFragmentDataList());
        dataBinding.viewPager.setAdapter(fragmentPagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new LKCommonNavigatorAdapter(viewModel.getmDataList(), dataBinding.viewPager, 2));
        dataBinding.magicIndicator.setNavigator(navigator);
        // Makes the indicator follow the pager's scrolling and page changes.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager);
    }
}
