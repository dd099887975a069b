/*
 * Builds one fragment per tab title for a column pager. The adapter type and the title decide the
 * fragment kind, and the type plus the matching data bean go through the arguments Bundle.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garravik.rsapp.ui.column.ColunmTabFragment;
import com.garravik.rsapp.ui.column.PresenterWeChatFragment;
import com.garravik.rsapp.ui.column.WeSpeakFragment;
import com.garravik.rsapp.ui.column.entity.PresenterBean;
import com.garravik.rsapp.ui.listenspeak.entity.ProgramListBean;

import java.util.ArrayList;
import java.util.List;

public class ColumnPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private int type;
    private List<ProgramListBean> programList = new ArrayList<>();
    private List<PresenterBean> presenterList = new ArrayList<>();

    public ColumnPagerAdapter(FragmentManager fm, String[] titles, int type, List<PresenterBean> presenterList, List<ProgramListBean> programList) {
        super(fm);
        this.titles = titles;
        this.type = type;
        this.programList = programList;
        this.presenterList = presenterList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // With type 0 each position maps straight to programList, so programList must be at least
        // as long as titles.
        if (type == 0) {
            fragment = new ColunmTabFragment();
            bundle.putSerializable("programListBean", programList.get(position));
        } else {
            // Otherwise the 微言 title gets a WeSpeakFragment with no bean. Every other title takes
            // presenterList at position - 1, which needs 微言 at index 0 with presenters following
            // in order; for example, position 2 uses presenterList.get(1).
            if (titles[position].equals("微言")) {
                fragment = new WeSpeakFragment();
            } else {
                fragment = new PresenterWeChatFragment();
                bundle.putSerializable("presenterListBean", presenterList.get(position - 1));
            }
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
