/*
 * Binds each PostListBean to an adapter_news row, all rows using one layout. Every row binding
 * gets its own NewsViewModel, and binding a post hands it to that model's update, which fills the
 * observable fields the row layout reads.
 */
package com.garravik.rsapp.ui.news.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterNewsBinding;
import com.garravik.rsapp.ui.news.entity.PostListBean;
import com.garravik.rsapp.ui.news.viewmodel.NewsViewModel;

public class NewsListAdapter extends LKBindingListAdapter<PostListBean> {

    public NewsListAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        AdapterNewsBinding dataBinding = (AdapterNewsBinding) binding;
        // Runs when a binding is created, so one view model serves that binding for every post it
        // is later bound to.
        dataBinding.setViewModel(createViewModel(binding, NewsViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding binding, PostListBean data, int position) {
        AdapterNewsBinding dataBinding = (AdapterNewsBinding) binding;
        // update resets all fields first, so a recycled row never keeps news items from the post
        // it showed before.
        dataBinding.getViewModel().update(data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_news;
    }
}
