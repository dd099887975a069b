/*
 * Supplies the two fixed tabs of a column page, a TopicFragment and a SoundFragment, and gives
 * both the same column id under the key columnId.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garravik.rsapp.ui.column.SoundFragment;
import com.garravik.rsapp.ui.column.TopicFragment;

public class ColumnSubPagerAdapter extends FragmentPagerAdapter {

    /**
     * The title array also fixes getCount at two pages.
     */
    String[] titles = new String[]{"社区帖子", "声音部落"};
    public String program_id;

    public ColumnSubPagerAdapter(FragmentManager fm, String program_id) {
        super(fm);
        this.program_id = program_id;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putString("columnId", program_id);
        // Any position other than 0 yields a SoundFragment; getCount keeps positions to 0 and 1.
        if (position == 0) {
            fragment = new TopicFragment();
        } else {
            fragment = new SoundFragment();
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
