/*
 * Renders WeChat feed posts, each row showing a placeholder, an activity card, a voice player, or
 * text with an image grid. The constructor's type is passed into every binding. bindingViewModel
 * attaches the column, click and voice view models, and bindingData reads them back. A post with
 * an empty wechat_id becomes the placeholder. Otherwise media is split into image URLs and at most
 * one voice entry, and the activity, voice and image branches are tried in that order.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.databinding.AdapterWechatListItemBinding;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;
import com.garravik.rsapp.ui.column.viewmodel.WeChatModel;
import com.garravik.rsapp.ui.home.adapter.WeSpeakImageAdapter;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

import java.util.ArrayList;
import java.util.List;

public class WeChatListAdapter extends LKBindingListAdapter<WeChatModel.PostListBean> {


    /**
     * Set once in the constructor and passed to every row binding through setType.
     */
    private int type ;

    public WeChatListAdapter(ViewModelProvider viewModelProvider,int type) {
        super(viewModelProvider);
        multiplexViewHolder = false;
        this.type=type;
    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewDataBinding, int viewType) {
        //在这里绑定ViewModel
        AdapterWechatListItemBinding binding = (AdapterWechatListItemBinding) viewDataBinding;
        binding.setViewModel(createViewModel(viewDataBinding, ColumnViewModel.class));
        binding.setClickViewModel(createViewModel(viewDataBinding, ColumnOrHostClickViewModel.class));
        binding.setVoiceViewModel(createViewModel(binding, VoicePlayViewModel.class));

    }

    @Override
    protected void bindingData(ViewDataBinding viewDataBinding, WeChatModel.PostListBean listBean, int postion) {
        //在这里绑定数据
        AdapterWechatListItemBinding binding = (AdapterWechatListItemBinding) viewDataBinding;
        ColumnViewModel mViewModel = binding.getViewModel();
        VoicePlayViewModel mPlayViewModel = binding.getVoiceViewModel();
        ColumnOrHostClickViewModel mClickViewModel = binding.getClickViewModel();
        binding.setType(type);
        // An empty wechat_id marks the placeholder row. Only the send image shows, the post
        // content views are hidden, and the view model's month date is filled from the current
        // time.
        if (TextUtils.isEmpty(listBean.getWechat_id())) {//empty view

            binding.sendWeChatImg.setVisibility(View.VISIBLE);
            binding.idExpandImageviewlayout.setVisibility(View.GONE);
            binding.activityRoot.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the header's space reserved in the layout.
            binding.publicNumberLayout.publicNumberLayoutRoot.setVisibility(View.INVISIBLE);
            mViewModel.monthDate.set(TimeUtil.convertMillisToData(System.currentTimeMillis()));
        } else {

            binding.sendWeChatImg.setVisibility(View.GONE);
            binding.publicNumberLayout.publicNumberLayoutRoot.setVisibility(View.VISIBLE);
            mViewModel.weChatListUpdata(listBean);
            // Wechat type 3 hides the header and skips the click view model update; every other
            // type feeds the post to it.
            if (listBean.getWechat_type() !=3 ){
                mClickViewModel.upData(listBean,false);
            }else {
                binding.publicNumberLayout.publicNumberLayoutRoot.setVisibility(View.INVISIBLE);
            }


            WeChatModel.PostListBean.ActivityBean activityBean = listBean.getActivity();
            // A null media list counts as empty. Type 1 adds a URL to imgList, and only the first
            // non-image entry is kept as voice. For example, voice A, image, voice B gives one URL
            // and voiceList [A].
            List<WeChatModel.PostListBean.MediaListBean> wechatImgs = listBean.getMedia_list();
            List<WeChatModel.PostListBean.MediaListBean> tempList = new ArrayList<>();
            if (wechatImgs != null) {
                tempList.addAll(wechatImgs);
            }
            List<String> imgList = new ArrayList<>();
            List<WeChatModel.PostListBean.MediaListBean> voiceList = new ArrayList<>();
            for (int i = 0; i < tempList.size(); i++) {
                WeChatModel.PostListBean.MediaListBean mediaListBean = tempList.get(i);
                if (mediaListBean.getType()==1) {
                    imgList.add(mediaListBean.getUrl());
                } else {
                    if (voiceList.size()!=1) {
                        voiceList.add(mediaListBean);
                    }
                }
            }

            // An activity wins over voice and images. Media found above is ignored, and the card
            // shows the activity title, icon and type.
            if (activityBean!=null ){//活动

                binding.idExpandImageviewlayout.setVisibility(View.GONE);
                binding.voicePlay.lvRoot.setVisibility(View.GONE);
                binding.dynamicImgRcView.setVisibility(View.GONE);
                binding.activityRoot.setVisibility(View.VISIBLE);


                mViewModel.actContent.set(activityBean.getTitle());
                mViewModel.iconAct.set(activityBean.getIcon_url());
                mViewModel.actType.set(activityBean.getType());

            }else if (voiceList.size() != 0) {//语音
                WeChatModel.PostListBean.MediaListBean voiceBean = voiceList.get(0);
                String playTime = voiceBean.getExt1();
                String url = voiceBean.getUrl();
                if (TextUtils.isEmpty(playTime)) playTime = "20";
                mPlayViewModel.upData(binding.voicePlay.voice,binding.voicePlay.playVoiceImg, playTime,url, "left");


                binding.idExpandImageviewlayout.setVisibility(View.GONE);
                binding.voicePlay.lvRoot.setVisibility(View.VISIBLE);
                binding.dynamicImgRcView.setVisibility(View.GONE);
                binding.activityRoot.setVisibility(View.GONE);


            }else { //图片
                binding.idExpandImageviewlayout.setVisibility(View.VISIBLE);
                binding.voicePlay.lvRoot.setVisibility(View.GONE);
                binding.dynamicImgRcView.setVisibility(View.VISIBLE);
                binding.activityRoot.setVisibility(View.GONE);


                // A new image adapter is created on every bind and receives the URLs before it is
                // set on the grid; an empty imgList still installs one.
                WeSpeakImageAdapter imgAdapter = new WeSpeakImageAdapter(viewModelProvider);
                imgAdapter.imgList(imgList);
                binding.dynamicImgRcView.setAdapter(imgAdapter);
                mViewModel.weChatImgList.setValue(imgList);
                String content = listBean.getContent();
                // The expandable text is shown only for non-empty content.
                if (TextUtils.isEmpty(content)) {
                    binding.idExpandImageviewlayout.setVisibility(View.GONE);

                } else {
                    binding.idExpandImageviewlayout.setVisibility(View.VISIBLE);
                    binding.idExpandImageviewlayout.setText(content, true);
                }
            }
        }
    }

    /**
     * All posts, placeholders included, share one layout; the branches only toggle visibility
     * inside it.
     */
    @Override
    protected int getLayoutId(int viewType) {
        //根据 ViewType 绑定 布局,返回布局ID
        return R.layout.adapter_wechat_list_item;
    }


}
