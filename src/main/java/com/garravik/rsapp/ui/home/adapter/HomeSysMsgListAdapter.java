/*
 * Displays system messages in a single-layout list: each binding gets a HomeSysMsgViewModel, and
 * each bind passes the item to its update method and then resizes a spacer view so the first row
 * has a larger top gap.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.databinding.AdapterSystemMsgItemBinding;
import com.garravik.rsapp.ui.home.entity.HomeSysMsgBean;
import com.garravik.rsapp.ui.home.viewModel.HomeSysMsgViewModel;

/**
 * 系统消息列表页面
 */
public class HomeSysMsgListAdapter extends LKBindingListAdapter<HomeSysMsgBean.MessageListBean> {


    public HomeSysMsgListAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        AdapterSystemMsgItemBinding sysMsgItemBindings = (AdapterSystemMsgItemBinding) binding;
        HomeSysMsgViewModel viewModel = createViewModel(sysMsgItemBindings, HomeSysMsgViewModel.class);
        sysMsgItemBindings.setViewModel(viewModel);
    }

    @Override
    protected void bindingData(ViewDataBinding binding, HomeSysMsgBean.MessageListBean data, int position) {
        AdapterSystemMsgItemBinding sysMsgItemBindings = (AdapterSystemMsgItemBinding) binding;

        sysMsgItemBindings.getViewModel().update(data);

        // The cast assumes seizeView sits inside a LinearLayout; the params object is changed in
        // place and then re-applied.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sysMsgItemBindings.seizeView.getLayoutParams();

        // Both branches set the height because a recycled row keeps the height from its last
        // position: position 0 gets 13dp, every later row 3dp, converted to pixels by DensityUtil.
        if (position == 0) {
            params.height = DensityUtil.dp2px(13);
        } else {
            params.height = DensityUtil.dp2px(3);
        }
        sysMsgItemBindings.seizeView.setLayoutParams(params);

    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_system_msg_item;
    }
}
