/*
 * Provides the discussion post rows for HostActivity's list. Each row binding gets two view
 * models, a TopicCommentViewModel and a ColumnOrHostClickViewModel, created once per binding;
 * bindingData then passes the same DiscussListBean to both for the item at that position.
 */
package com.garravik.rsapp.ui.host.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterTopicDiscussListBinding;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.host.entity.TopicDiscussList;
import com.garravik.rsapp.ui.host.viewmodel.TopicCommentViewModel;

public class TopicDiscussListAdapter extends LKBindingListAdapter<TopicDiscussList.DiscussListBean> {

    public TopicDiscussListAdapter(ViewModelProvider provider) {
        super(provider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        AdapterTopicDiscussListBinding dataBinding = (AdapterTopicDiscussListBinding) binding;
        TopicCommentViewModel viewModel = createViewModel(binding, TopicCommentViewModel.class);
        ColumnOrHostClickViewModel clickViewModel = createViewModel(binding, ColumnOrHostClickViewModel.class);
        dataBinding.setViewModel(viewModel);
        dataBinding.setClickViewModel(clickViewModel);
    }

    @Override
    protected void bindingData(ViewDataBinding binding, TopicDiscussList.DiscussListBean data, int position) {
        AdapterTopicDiscussListBinding dataBinding = (AdapterTopicDiscussListBinding) binding;
        dataBinding.getViewModel().updata(data);
        // Both view models must already be attached by bindingViewModel; the true flag is passed
        // to upData as it stands.
        dataBinding.getClickViewModel().upData(data,true);
    }
    @Override
    protected int getLayoutId(int type) {
        return R.layout.adapter_topic_discuss_list;
    }
}
