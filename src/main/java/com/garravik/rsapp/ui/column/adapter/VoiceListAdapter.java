/*
 * Binds rows of the voice-player layout. bindingViewModel attaches a VoicePlayViewModel to each
 * new binding. bindingData reads that view model back together with the duration text and play
 * icon views. For WeChatModel media entries it reads the duration and URL; elements of any other
 * type leave the row untouched.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.LayoutVoicePlayBinding;
import com.garravik.rsapp.ui.column.viewmodel.WeChatModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public class VoiceListAdapter extends LKBindingListAdapter<Object> {

    public VoiceListAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);

    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewDataBinding, int viewType) {
        //在这里绑定ViewModel
        LayoutVoicePlayBinding binding = (LayoutVoicePlayBinding) viewDataBinding;
        binding.setVoiceViewModel(createViewModel(viewDataBinding, VoicePlayViewModel.class));

    }

    @Override
    protected void bindingData(ViewDataBinding viewDataBinding, Object object, int position) {
        //在这里绑定数据
        LayoutVoicePlayBinding binding = (LayoutVoicePlayBinding) viewDataBinding;
        VoicePlayViewModel mViewModel = binding.getVoiceViewModel();
        TextView timeLengthTv = binding.voiceTimeLength;
        ImageView playImg = binding.playVoiceImg;
        // Only WeChatModel media entries are read; instanceof also rejects null elements.
        if (object instanceof WeChatModel.PostListBean.MediaListBean) {
            WeChatModel.PostListBean.MediaListBean mPlayBean = (WeChatModel.PostListBean.MediaListBean)object ;
            String playTime = mPlayBean.getExt1();
            String url =  mPlayBean.getUrl();

            TextUtils.isEmpty(playTime);

        }

    }




    /**
     * Every element uses this one layout, whatever the view type.
     */
    @Override
    protected int getLayoutId(int viewType) {
        //根据 ViewType 绑定 布局,返回布局ID
        return R.layout.layout_voice_play;
    }


}
