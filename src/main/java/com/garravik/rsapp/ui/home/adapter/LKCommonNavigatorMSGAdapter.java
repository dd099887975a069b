/*
 * Builds MagicIndicator tabs for a ViewPager where each title can show a count badge.
 * setMineMsgCount drives the badge on tab 0 and setSysMsgCount the badge on tab 1, but the setters
 * only store the value, so badges change only when getTitleView builds the titles again. Tapping a
 * title switches the pager page, and tapping tab 1 also clears its counter and badge. The
 * indicator styling follows the same type rule as the plain navigator adapter.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * slide选中 adapter
 */

public class LKCommonNavigatorMSGAdapter extends CommonNavigatorAdapter {
    /**
     * 页面值
     */
    private final int MSG = 1;
    private final int COLLECT = 2;

    /**
     * Nonzero means the matching tab shows a badge; the number itself is never displayed, only
     * compared with 0.
     */
    private int mineMsgCount = 0;
    private int sysMsgCount = 0;

    private List<String> mDataList;
    private ViewPager viewPager;
    private int type;

    public LKCommonNavigatorMSGAdapter(List<String> data, ViewPager pager, int type) {
        mDataList = new ArrayList<>();
        mDataList.addAll(data);
        this.viewPager = pager;
        this.type = type;
    }

    public void setMineMsgCount(int mineMsgCount) {
        this.mineMsgCount = mineMsgCount;
    }

    public void setSysMsgCount(int sysMsgCount) {
        this.sysMsgCount = sysMsgCount;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        final BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);


        // The inner title is a scaling text view wrapped by the badge container, and the container
        // is what gets returned.
        SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        ((ScaleTransitionPagerTitleView) titleView).setMinScale(0.7f);
        titleView.setText(mDataList.get(index));
        titleView.setTextSize(20);
        titleView.setNormalColor(Color.parseColor("#4A4A4A"));
        titleView.setSelectedColor(Color.parseColor("#030303"));

        badgePagerTitleView.setInnerPagerTitleView(titleView);

        // A fresh badge image is inflated on every call, even when it ends up unused.
        ImageView badgeIv = (ImageView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);

        // For example mineMsgCount 3 badges tab 0 while sysMsgCount 0 leaves tab 1 bare; an index
        // of 2 or more never gets a badge.
        if (index == 0 && mineMsgCount != 0) {
            badgePagerTitleView.setBadgeView(badgeIv);
        } else if (index == 1 && sysMsgCount != 0) {
            badgePagerTitleView.setBadgeView(badgeIv);
        } else {
            badgePagerTitleView.setBadgeView(null);
        }

        // Anchors the badge at the right edge and top of the title content with no offset, since
        // dip2px of 0 is 0.
        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 0)));
        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
        // Auto-cancel is off so the badge stays through selection and is removed only by the click
        // handler below.
        badgePagerTitleView.setAutoCancelBadge(false);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);

                // Only the system tab clears its badge on tap; tab 0 keeps its badge until
                // mineMsgCount is set to 0 and the titles are rebuilt.
                if (index == 1) {
                    sysMsgCount = 0;
                    badgePagerTitleView.setBadgeView(null);
                }
            }
        });

        return badgePagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);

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
