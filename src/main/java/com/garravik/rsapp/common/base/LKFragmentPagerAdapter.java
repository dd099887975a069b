/*
 * Serves fragments and their tab titles from two parallel lists set together. The page count
 * follows the fragment list, so the title list needs an entry at every fragment index.
 */
package com.garravik.rsapp.common.base;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LKFragmentPagerAdapter extends FragmentPagerAdapter{

    public List<String> mDataList = new ArrayList<>();
    public List<Fragment> mFragmentDataList = new ArrayList<>();


    public LKFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces both list references without calling notifyDataSetChanged.
     */
    public void setmDataList(List<String> list, List<Fragment> fragmentList) {
        mDataList = list;
        mFragmentDataList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentDataList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentDataList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }
}
