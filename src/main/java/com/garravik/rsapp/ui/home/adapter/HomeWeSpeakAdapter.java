/*
 * Binds feed items into one shared row layout that shows an activity, a voice clip, or images with
 * text. bindingData first splits the item's media_list into image URLs (type 1) and at most one
 * voice entry (type 2), then checks for an activity, then for voice, and otherwise shows images
 * and text. Each branch sets the visibility of the blocks it owns, so a recycled row does not keep
 * blocks from its previous item. The row also carries a VoicePlayViewModel created alongside
 * HomeWeChatViewModel.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterHomeWeichatItemBinding;
import com.garravik.rsapp.ui.home.entity.HomeListBean;
import com.garravik.rsapp.ui.home.entity.ImageListBean;
import com.garravik.rsapp.ui.home.entity.WeChatActBean;
import com.garravik.rsapp.ui.home.viewModel.HomeWeChatViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 微聊界面
 */
public class HomeWeSpeakAdapter extends LKBindingListAdapter<HomeListBean> {


    public HomeWeSpeakAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        AdapterHomeWeichatItemBinding itemBindings = (AdapterHomeWeichatItemBinding) binding;
        HomeWeChatViewModel viewModel = createViewModel(itemBindings, HomeWeChatViewModel.class);
        VoicePlayViewModel voicePlayViewModel = createViewModel(itemBindings, VoicePlayViewModel.class);
        itemBindings.setViewModel(viewModel);
        itemBindings.setVoiceViewModel(voicePlayViewModel);
    }

    @Override
    protected void bindingData(ViewDataBinding binding, HomeListBean homeListBean, int position) {
        AdapterHomeWeichatItemBinding itemBindings = (AdapterHomeWeichatItemBinding) binding;
        HomeWeChatViewModel viewModel = itemBindings.getViewModel();
        VoicePlayViewModel voiceViewModel = itemBindings.getVoiceViewModel();
        viewModel.update(homeListBean);


        // media_list may be null or empty; then both lists stay empty and the row ends in the
        // image-and-text path with the image grid hidden.
        List<ImageListBean> mediaLists = homeListBean.media_list;

        List<String> imgList = new ArrayList<>();
        List<ImageListBean> voiceList = new ArrayList<>();


        if (mediaLists != null && mediaLists.size() > 0) {

            for (ImageListBean item : mediaLists) {
                if (item.type == 1) {
                    imgList.add(item.url);
                } else if (item.type == 2) {


                    // Only the first type-2 entry is kept: once voiceList holds one item the size
                    // check blocks any more, e.g. two voice clips leave just the first.
                    if (voiceList.size() != 1) {
                        voiceList.add(item);
                    }

                }


            }
        }

        WeChatActBean activity = homeListBean.activity;

        // An activity with a non-empty activity_id takes precedence: the audio, image and text
        // blocks are hidden and only the activity's icon, type and title are pushed into the view
        // model.
        if (activity != null && !TextUtils.isEmpty(activity.activity_id)) {
            //该item为活动
            itemBindings.activityRoot.setVisibility(View.VISIBLE);
            itemBindings.wechatAudio.lvRoot.setVisibility(View.GONE);
            itemBindings.weImgRcView.setVisibility(View.GONE);
            itemBindings.homeWeChatContent.setVisibility(View.GONE);


            viewModel.iconAct.set(activity.icon_url);
            viewModel.actType.set(activity.type);
            viewModel.actContent.set(activity.title);
        } else {

            itemBindings.activityRoot.setVisibility(View.GONE);


            // Voice wins over images and text, e.g. a post with two images and one clip shows only
            // the clip.
            if (voiceList.size() > 0) {
                itemBindings.wechatAudio.lvRoot.setVisibility(View.VISIBLE);
                itemBindings.weImgRcView.setVisibility(View.GONE);
                itemBindings.homeWeChatContent.setVisibility(View.GONE);

                ImageListBean imageListBean = voiceList.get(0);
                String voiceTime = imageListBean.ext1;
                // A missing ext1 defaults the duration to "20", unlike the "10" used by the chat
                // adapter.
                if (TextUtils.isEmpty(voiceTime)) {
                    voiceTime = "20";
                }


                voiceViewModel.upData(itemBindings.wechatAudio.voice, itemBindings.wechatAudio.playVoiceImg, voiceTime, imageListBean.url, "left");
            } else {
                itemBindings.wechatAudio.lvRoot.setVisibility(View.GONE);


                if (imgList.size() > 0) {
                    itemBindings.weImgRcView.setVisibility(View.VISIBLE);
                    viewModel.setImgList(imgList);
                    // A new image adapter is built on every bind; setData fills the grid, and
                    // imgList hands the same URLs over separately.
                    WeSpeakImageAdapter adapter = new WeSpeakImageAdapter(viewModelProvider);
                    itemBindings.weImgRcView.setAdapter(adapter);
                    adapter.setData(imgList);
                    //此处要传,否则没有设置点击预览图片
                    adapter.imgList(imgList);
                } else {
                    itemBindings.weImgRcView.setVisibility(View.GONE);
                }


                // In this branch the text block shows whenever content is non-empty, so images and
                // text can appear together.
                if (TextUtils.isEmpty(homeListBean.content)) {
                    itemBindings.homeWeChatContent.setVisibility(View.GONE);
                } else {
                    itemBindings.homeWeChatContent.setVisibility(View.VISIBLE);

                }


            }


        }


    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_home_weichat_item;
    }
}
