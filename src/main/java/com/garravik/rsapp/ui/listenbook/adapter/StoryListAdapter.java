/*
 * Binds a flat list of stories, each row with one layout and its own ListenBookViewModel, which
 * bindingData refills from the item at every bind so that reused rows show their current story.
 */
package com.garravik.rsapp.ui.listenbook.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterListenBookBinding;
import com.garravik.rsapp.ui.listenbook.entity.StoryListBean;
import com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel;

public class StoryListAdapter extends LKBindingListAdapter<StoryListBean> {

    public StoryListAdapter(ViewModelProvider provider) {
        super(provider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        ((AdapterListenBookBinding)binding).setViewModel(createViewModel(binding, ListenBookViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding binding, StoryListBean item, int position) {
        ((AdapterListenBookBinding)binding).getViewModel().update(item);
    }

    @Override
    protected int getLayoutId(int position) {
        // Every row is a story, so the layout does not depend on the position.
        return R.layout.adapter_listen_book;
    }
}
