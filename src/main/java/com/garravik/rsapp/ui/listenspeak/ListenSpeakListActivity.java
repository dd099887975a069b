/*
 * Hosts the tabbed program browser: a ViewPager paged by ListenSpeakListPagerApapter and linked to
 * a TabLayout. The view model loads the tab list. The tabs observer passes each new list to the
 * pager adapter, which builds one ListenSpeakFragment per tab, and the TabLayout takes its titles
 * from the adapter.
 */
package com.garravik.rsapp.ui.listenspeak;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.databinding.ActivityListenSpeakListBinding;
import com.garravik.rsapp.ui.listenspeak.adapter.ListenSpeakListPagerApapter;
import com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel;

public class ListenSpeakListActivity extends LKBindingActivity<ListenSpeakListViewModel, ActivityListenSpeakListBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // The pager and its observer are set up before getTabs is called. Until tabs arrive the
        // adapter's list is empty and the pager shows no pages.
        setViewPager();
        viewModel.getTabs();
    }

    private void setViewPager() {
        ListenSpeakListPagerApapter apapter = new ListenSpeakListPagerApapter(getSupportFragmentManager());
        dataBinding.listenListViewPager.setAdapter(apapter);
        // setupWithViewPager rebuilds the tabs from getPageTitle whenever the adapter reports a
        // data change.
        dataBinding.listenListTabLayout.setupWithViewPager(dataBinding.listenListViewPager);
        viewModel.tabs.observe(this, listenSpeakTabBeans -> {
            apapter.notifyDataSetChanged(listenSpeakTabBeans);
        });
    }

    @NonNull
    @Override
    public ListenSpeakListViewModel createViewModel() {
        return createViewModel(ListenSpeakListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_speak_list;
    }
}
