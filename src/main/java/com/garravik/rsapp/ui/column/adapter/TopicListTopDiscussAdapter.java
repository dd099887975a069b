/*
 * Fills each row of the pinned-entries header from a TipListBean. bindingViewModel attaches a
 * TopicViewModel, and bindingData hands the entry to it through upTop and picks the label colour.
 * Every row uses the same layout.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.graphics.Color;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterTopicItemBinding;
import com.garravik.rsapp.ui.column.entity.CommunithBean;
import com.garravik.rsapp.ui.column.viewmodel.TopicViewModel;

public class TopicListTopDiscussAdapter extends LKBindingListAdapter<CommunithBean.TipListBean> {

    public TopicListTopDiscussAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewDataBinding, int viewType) {
        //在这里绑定ViewModel
            AdapterTopicItemBinding binding = (AdapterTopicItemBinding) viewDataBinding;
            binding.setViewModel(createViewModel(viewDataBinding, TopicViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding viewDataBinding, CommunithBean.TipListBean tipListBean, int position ) {
        //在这里绑定数据
        AdapterTopicItemBinding binding = (AdapterTopicItemBinding) viewDataBinding;
        TopicViewModel mViewModel = binding.getViewModel();
        mViewModel.upTop(tipListBean);
        // Entries whose name is exactly "话题" get the #FFBF54 label colour; every other name gets
        // #49C3C5.
        if (tipListBean.getName().equals("话题")) {
            binding.actType.setTextColor(Color.parseColor("#FFBF54"));
        } else {
            binding.actType.setTextColor(Color.parseColor("#49C3C5"));
        }
    }
    private int size;

    /**
     * TopicListAdapter calls this with the header list size each time it binds a header row,
     * before pushing the list into the view model.
     */
    public void dataSize(int size) {
        this.size = size;
    }

    @Override
    protected int getLayoutId(int viewType) {
        //根据 ViewType 绑定 布局,返回布局ID
        return  R.layout.adapter_topic_item;
    }


}
