/*
 * Holds the setup for a two-tab collection screen. It has a fixed list of two channel titles and a
 * fragment list that setFragmentList fills with the community-follow page and then the host-follow
 * page, in the same order as the titles. Callers read both lists through the getters, so
 * setFragmentList must run before the fragment list is used.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.ui.home.fragment.MineFollowCommunityFragment;
import com.garravik.rsapp.ui.home.fragment.MineFollowHostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineCollectViewModel extends LKViewModel {

    private static final String[] CHANNELS = new String[]{"社区", "主持人"};

    public List<String> mDataList = Arrays.asList(CHANNELS);
    public List<Fragment> mFragmentDataList = new ArrayList<Fragment>();

    public MineCollectViewModel(@NonNull Application application, LKCommonViewModel lkCommonViewModel) {
        super(application, lkCommonViewModel);
    }

    /**
     * Appends rather than replaces, so each call adds two more fragments to the list.
     */
    public void setFragmentList(){
        mFragmentDataList.add(new MineFollowCommunityFragment());
        mFragmentDataList.add(new MineFollowHostFragment());
    }
    public List<String> getmDataList() {
        return mDataList;
    }

    public List<Fragment> getmFragmentDataList() {
        return mFragmentDataList;
    }
}
