/*
 * Binds each image of a discussion post to an adapter_nine_pic_item row. A NinePicViewModel is
 * created and attached when the row binding is made, and bindingData hands that view model the
 * ImagesBean for its position through updata.
 */
package com.garravik.rsapp.ui.host.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterNinePicItemBinding;
import com.garravik.rsapp.ui.host.entity.TopicDiscussList;
import com.garravik.rsapp.ui.host.viewmodel.NinePicViewModel;

public class NinePicAdatper  extends LKBindingListAdapter<TopicDiscussList.DiscussListBean.ImagesBean>{

    public NinePicAdatper(ViewModelProvider provider) {
        super(provider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        AdapterNinePicItemBinding dataBinding = (AdapterNinePicItemBinding) binding;
        NinePicViewModel viewModel = createViewModel(binding, NinePicViewModel.class);
        dataBinding.setViewModel(viewModel);
    }

    @Override
    protected void bindingData(ViewDataBinding binding, TopicDiscussList.DiscussListBean.ImagesBean data, int position) {
        AdapterNinePicItemBinding dataBinding = (AdapterNinePicItemBinding) binding;
        // getViewModel returns the NinePicViewModel set in bindingViewModel, so that step must
        // already have run on this binding.
        dataBinding.getViewModel().updata(data);
    }
    @Override
    protected int getLayoutId(int type) {
        return R.layout.adapter_nine_pic_item;
    }
}
