/*
 * Supplies a MagicIndicator navigator with text titles and a line indicator for a ViewPager.
 * Tapping a title moves the pager to that index, and the type given at construction picks the
 * indicator styling: 1 gives a white line, 2 an #ED536C line fixed at 45dp, any other value the
 * library defaults.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.view.LkMsgTitleTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * slide选中 adapter
 */

public class LKCommonNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * 页面值
     */
    private final int MSG = 1;
    private final int COLLECT = 2;

    private List<String> mDataList;
    private ViewPager viewPager;
    private int type;

    public LKCommonNavigatorAdapter(List<String> data, ViewPager pager, int type) {
        // The titles are copied into a new list, so later changes to the caller's list do not
        // alter the tabs; a null data list throws here.
        mDataList = new ArrayList<>();
        mDataList.addAll(data);
        this.viewPager = pager;
        this.type = type;
    }


    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        // Each call builds a new title with a minimum scale of 0.7 and separate normal and
        // selected colours; index must be within the list.
        LkMsgTitleTextView titleView = new LkMsgTitleTextView(context);
        titleView.setMinScale(0.7f);
        titleView.setText(mDataList.get(index));
        titleView.setTextSize(20);
        titleView.setNormalColor(Color.parseColor("#4A4A4A"));
        titleView.setSelectedColor(Color.parseColor("#030303"));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
            }
        });

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);

        // MODE_EXACTLY makes the line use the width given by setLineWidth, and only the COLLECT
        // style sets one.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

        if (type == MSG) {
            indicator.setColors(Color.parseColor("#ffffff"));
        } else if (type == COLLECT) {
            indicator.setColors(Color.parseColor("#ED536C"));
            indicator.setLineWidth(DensityUtil.dp2px(45));
        }


        return indicator;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        return super.getTitleWeight(context, index);
    }
}
