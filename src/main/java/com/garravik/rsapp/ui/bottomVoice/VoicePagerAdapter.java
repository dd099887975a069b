/*
 * Feeds fragments and page titles to a ViewPager from two parallel lists set by setData. mDataList
 * fixes the page count and the titles, and mFragmentDataList supplies the fragment at the same
 * position, so it needs at least as many entries as there are titles.
 */
package com.garravik.rsapp.ui.bottomVoice;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VoicePagerAdapter extends FragmentPagerAdapter {
    public List<String> mDataList = new ArrayList<String>();
    public List<Fragment> mFragmentDataList = new ArrayList<Fragment>();

    public VoicePagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public void setData(List<String> dataList,List<Fragment> fragmentList){
        // Only the references are replaced; nothing in this method refreshes the pager.
        mDataList = dataList;
        mFragmentDataList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentDataList.get(position);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }
}
