/*
 * Supplies the tab titles for a CommonNavigator tied to a ViewPager, one title per string in the
 * list, and draws no indicator under them. Tapping a title moves the pager to that title's index,
 * so the titles and the pager's pages must line up by position.
 */
package com.garravik.rsapp.ui.bottomVoice;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class VoiceBottomNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * After the constructor runs, this holds the caller's list object and not a copy, so getCount
     * follows any changes the caller makes to it.
     */
    public List<String> mDataList = new ArrayList<String>();
    private ViewPager viewPager;
    private Context context;

    public VoiceBottomNavigatorAdapter(ViewPager viewPager, List<String> mDataList, Context context) {
        this.viewPager = viewPager;
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The cast is needed because setMinScale is declared on LkMsgTitleTextView and not on
        // SimplePagerTitleView.
        SimplePagerTitleView view = new LkMsgTitleTextView(context);
        ((LkMsgTitleTextView) view).setMinScale(0.5f);
        view.setText(mDataList.get(index));
        view.setTextSize(24);
        view.setNormalColor(Color.parseColor("#4A4A4A"));
        view.setSelectedColor(Color.parseColor("#030303"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is final, so each listener keeps the position of the title it was built
                // for.
                viewPager.setCurrentItem(index);
            }
        });
        return view;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the navigator without any indicator.
        return null;
    }
}
