/*
 * Supplies tab titles and an indicator to a MagicIndicator common navigator tied to a ViewPager,
 * and clicking a title moves the pager to that title's index. Title colours come from the adapter
 * type and the pager's current page at the moment a title view is created. The indicator is given
 * a line height of zero.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garravik.rsapp.common.view.LkMsgTitleTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LKColumnNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Compared against type in getTitleView to choose the colour rule.
     */
    private final int WECHAT = 1;
    private final int COMMUNITH = 0;
    private List<String> mDataList = new ArrayList<>();
    private ViewPager viewPager;
    private int type;

    public LKColumnNavigatorAdapter(List<String> dataList, ViewPager viewPager, int type) {
        // dataList must be non-null; its items are copied, so later changes to the caller's list
        // do not reach this adapter.
        mDataList.addAll(dataList);
        this.viewPager = viewPager;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView simplePagerTitleView = new LkMsgTitleTextView(context);
        ((LkMsgTitleTextView) simplePagerTitleView).setMinScale(0.8f);
        simplePagerTitleView.setText(mDataList.get(index));
        simplePagerTitleView.setTextSize(20);
        // Colours are fixed when the view is made. For the WECHAT type, page 0 gets one pair and
        // any other page the other, and later page switches do not change the pair unless the
        // title views are built again.
        if (type == WECHAT) {
            if (viewPager.getCurrentItem() == 0) {
                simplePagerTitleView.setNormalColor(Color.parseColor("#4a4a4a"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#030303"));
            } else {
                simplePagerTitleView.setNormalColor(Color.parseColor("#b3ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
            }
        } else {
            simplePagerTitleView.setNormalColor(Color.parseColor("#b3ffffff"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
        }

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured per title view, so each view moves the pager to its own tab.
                viewPager.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // A line height of 0 leaves the indicator nothing visible to draw.
        indicator.setLineHeight(0);
        return indicator;
    }
}
