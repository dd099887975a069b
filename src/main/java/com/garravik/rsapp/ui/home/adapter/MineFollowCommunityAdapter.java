/*
 * Binds each CommunityListModel.ProgramListBean in the list to one adapter_follow_community_item
 * row. bindingViewModel attaches a MineFollowCommunityViewModel, obtained through the provider
 * given to the constructor, to a row's binding. bindingData later reads that view model back from
 * the binding and pushes the row's item into it with update, so the layout takes all its data from
 * the view model.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterFollowCommunityItemBinding;
import com.garravik.rsapp.ui.home.entity.CommunityListModel;
import com.garravik.rsapp.ui.home.viewModel.MineFollowCommunityViewModel;

public class MineFollowCommunityAdapter extends LKBindingListAdapter<CommunityListModel.ProgramListBean> {

    public MineFollowCommunityAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewDataBinding, int viewType) {
        AdapterFollowCommunityItemBinding binding = (AdapterFollowCommunityItemBinding)viewDataBinding;
        // The view model is stored on the binding so bindingData can fetch it again. If it were
        // never set, getViewModel would return null there.
        binding.setViewModel(createViewModel(viewDataBinding, MineFollowCommunityViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding viewDataBinding, CommunityListModel.ProgramListBean communityListModel, int position) {
        AdapterFollowCommunityItemBinding binding = (AdapterFollowCommunityItemBinding)viewDataBinding;
        MineFollowCommunityViewModel viewModel = binding.getViewModel();
        viewModel.update(communityListModel);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.adapter_follow_community_item;
    }
}
