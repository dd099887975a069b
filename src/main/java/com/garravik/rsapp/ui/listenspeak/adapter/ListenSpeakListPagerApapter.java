/*
 * Supplies one ListenSpeakFragment page per tab, in list order, and uses each tab's name as its
 * title. getItem passes the tab id to the new fragment under the argument key "id", which the
 * fragment reads to load its channel.
 */
package com.garravik.rsapp.ui.listenspeak.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garravik.rsapp.ui.listenspeak.ListenSpeakFragment;
import com.garravik.rsapp.ui.listenspeak.entity.ListenSpeakTabBean;

import java.util.ArrayList;
import java.util.List;

public class ListenSpeakListPagerApapter extends FragmentPagerAdapter {

    List<ListenSpeakTabBean> mTabs = new ArrayList<>();

    public ListenSpeakListPagerApapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces the list reference rather than copying it, then notifies so the ViewPager and the
     * linked TabLayout rebuild.
     */
    public void  notifyDataSetChanged(List<ListenSpeakTabBean> list){
        this.mTabs = list;
        super.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).name;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position, so a new fragment is created once per position.
        ListenSpeakFragment fragment = new ListenSpeakFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",mTabs.get(position).id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }
}
