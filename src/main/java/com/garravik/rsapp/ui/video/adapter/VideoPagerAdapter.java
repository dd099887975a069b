/*
 * Supplies two pages, a VideoCommentFragment at position 0 and a VideoDescFragment otherwise, with
 * tab titles taken from the titles array.
 */
package com.garravik.rsapp.ui.video.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garravik.rsapp.ui.video.VideoCommentFragment;
import com.garravik.rsapp.ui.video.VideoDescFragment;

public class VideoPagerAdapter extends FragmentPagerAdapter {

    String[] titles = new String[]{"评论","视频简介"};

    public VideoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return new VideoCommentFragment();
        else
            return new VideoDescFragment();
    }

    @Override
    public int getCount() {
        // The page count follows the titles array, so adding a title also needs a matching branch
        // in getItem.
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
