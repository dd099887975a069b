/*
 * Renders a mixed topic feed whose elements are either a List of pinned entries or single post
 * beans. getItemViewType picks a view type from each element's runtime class, and getLayoutId maps
 * it to a layout. bindingViewModel attaches view models to new bindings, and bindingData reads
 * them back to fill the row. A non-empty list becomes a header with a nested
 * TopicListTopDiscussAdapter. Each post shows either a voice player or text with an image grid,
 * plus a pinned or featured badge.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.utils.UiUtil;
import com.garravik.rsapp.databinding.AdapterTopicListBinding;
import com.garravik.rsapp.databinding.AdapterTopicTopBinding;
import com.garravik.rsapp.ui.column.entity.CommunithBean;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.TopicViewModel;
import com.garravik.rsapp.ui.home.adapter.WeSpeakImageAdapter;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

import java.util.ArrayList;
import java.util.List;

public class TopicListAdapter extends LKBindingListAdapter<Object> {

    private final int ITEM_NO_DATA = 0;// 无数据
    private final int ITEM_MORE = 1;

    public TopicListAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
        multiplexViewHolder = false;
    }

    /**
     * The type checks here must match those in bindingData, which reads these view models back
     * through the binding getters. No-data rows get nothing attached.
     */
    @Override
    protected void bindingViewModel(ViewDataBinding viewDataBinding, int viewType) {
        //在这里绑定ViewModel
        if (viewType == ITEM_TOP) { //分隔线 之前的部分
            AdapterTopicTopBinding binding = (AdapterTopicTopBinding) viewDataBinding;
            binding.setViewModel(createViewModel(viewDataBinding, TopicViewModel.class));

        } else if (viewType == ITEM_TOPIC_LIST) {// 分割线 之后的部分
            AdapterTopicListBinding binding = (AdapterTopicListBinding) viewDataBinding;
            binding.setViewModel(createViewModel(viewDataBinding, TopicViewModel.class));
            binding.setClickViewModel(createViewModel(viewDataBinding, ColumnOrHostClickViewModel.class));
            binding.setVoiceViewModel(createViewModel(viewDataBinding, VoicePlayViewModel.class));
        }
    }

    @Override
    protected void bindingData(ViewDataBinding viewDataBinding, Object object, int position) {
        // The view type is recomputed from the element, using the same rules as getItemViewType.
        int viewType = getItemViewType(position);
        //在这里绑定数据
        if (viewType == ITEM_TOP) {
            AdapterTopicTopBinding binding = (AdapterTopicTopBinding) viewDataBinding;
            TopicViewModel mViewModel = binding.getViewModel();
            // A header row's element is the raw List. Each bind creates a fresh nested adapter,
            // gives it the list size and pushes the list into topicTopList.
            List topicBean = (List) object;
            TopicListTopDiscussAdapter adapter = new TopicListTopDiscussAdapter(viewModelProvider);
            binding.toppicTopList.setAdapter(adapter);
            adapter.dataSize(topicBean.size());
            mViewModel.topicTopList.setValue(topicBean);
        } else if (viewType == ITEM_TOPIC_LIST) {
            AdapterTopicListBinding binding = (AdapterTopicListBinding) viewDataBinding;
            CommunithBean.PostListBean topicListBean = (CommunithBean.PostListBean) object;
            VoicePlayViewModel mPlayViewModel = binding.getVoiceViewModel();
            ColumnOrHostClickViewModel mClickViewModel = binding.getClickViewModel();
            TopicViewModel mViewModel = binding.getViewModel();
            mViewModel.upComment(topicListBean);
            mClickViewModel.upData(topicListBean, false);
            // The separator line is shown only for the first element of the whole feed.
            if (position == 0) {
                binding.lineview.setVisibility(View.VISIBLE);
            } else {
                binding.lineview.setVisibility(View.GONE);
            }
            boolean ifTop = topicListBean.isIf_top();
            boolean ifEssence = topicListBean.isIf_essence();

            // A null media list counts as empty. Type 1 entries add their URL to imgList. Any
            // other type counts as voice, and only the first is kept because adding stops once
            // voiceList holds one. For example, image, voice A, voice B gives one URL and
            // voiceList [A].
            List<CommunithBean.PostListBean.MediaListBean> mediaList = topicListBean.getMedia_list();
            List<CommunithBean.PostListBean.MediaListBean> tempList = new ArrayList<>();
            if (mediaList != null) {
                tempList.addAll(mediaList);
            }
            List<String> imgList = new ArrayList<>();
            List<CommunithBean.PostListBean.MediaListBean> voiceList = new ArrayList<>();
            for (int i = 0; i < tempList.size(); i++) {
                CommunithBean.PostListBean.MediaListBean mediaListBean = tempList.get(i);
                if (mediaListBean.getType() == 1) {
                    imgList.add(mediaListBean.getUrl());
                } else if (voiceList.size() != 1) {
                    voiceList.add(mediaListBean);
                }
            }
            // Voice beats images and text: the player is shown, and the text and grid are hidden
            // even when the post has content. A missing duration falls back to "2".
            if (voiceList.size() != 0) {
                CommunithBean.PostListBean.MediaListBean voiceListBean = voiceList.get(0);
                String playTime = voiceListBean.getExt1();
                if (TextUtils.isEmpty(playTime)) {
                    playTime = "2";
                }
                mPlayViewModel.upData(binding.voicePlay.voice, binding.voicePlay.playVoiceImg, playTime,voiceListBean.getUrl(), "left");
                binding.idExpandImageviewlayout.setVisibility(View.GONE);
                binding.voicePlay.lvRoot.setVisibility(View.VISIBLE);
                binding.dynamicImgRcView.setVisibility(View.GONE);
            } else {
                binding.idExpandImageviewlayout.setVisibility(View.VISIBLE);
                binding.voicePlay.lvRoot.setVisibility(View.GONE);
                binding.dynamicImgRcView.setVisibility(View.VISIBLE);
                // A new image adapter is created on every bind; the text view is shown only when
                // content is non-empty.
                WeSpeakImageAdapter weImgAdapter = new WeSpeakImageAdapter(viewModelProvider);
                binding.dynamicImgRcView.setAdapter(weImgAdapter);
                mViewModel.columnImgList.setValue(imgList);
                weImgAdapter.imgList(imgList);
                String content = topicListBean.getContent();
                if (TextUtils.isEmpty(content)) {
                    binding.idExpandImageviewlayout.setVisibility(View.GONE);
                } else {
                    binding.idExpandImageviewlayout.setVisibility(View.VISIBLE);
                    binding.idExpandImageviewlayout.setText(content, true);
                }
            }

            // Pinned takes precedence over featured, so a post with both flags shows only the
            // pinned badge; with neither flag the badge is hidden.
            if (ifTop) {//普通置顶
                binding.noteLevel.setVisibility(View.VISIBLE);
                binding.noteLevel.setBackground(UiUtil.resetShapeBg(2, R.color.bg_yellow, false));
                binding.noteLevel.setText("置顶");
            } else {
                if (ifEssence) {//精华
                    binding.noteLevel.setVisibility(View.VISIBLE);
                    binding.noteLevel.setBackground(UiUtil.resetShapeBg(2, R.color.bg_pink_main, false));
                    binding.noteLevel.setText("精华");
                } else {
                    binding.noteLevel.setVisibility(View.GONE);
                }
            }

            // The bottom spacer appears only on the last row of a feed with more than three
            // elements, counting the header list. With five elements it shows at position 4; with
            // three it never shows.
            if (listData.size() > 3 && position == listData.size()-1) {
                    binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }


        }
    }

    /**
     * These values are compared directly in getItemViewType, getLayoutId and both binding methods,
     * so they must stay distinct from ITEM_NO_DATA.
     */
    private final int ITEM_TOP = 2;// 分隔线 之前 的部分
    private final int ITEM_TOPIC_LIST = 3;// 分隔线 之后 的部分


    /**
     * A non-empty List gives ITEM_TOP. An empty List, a null element or any other class gives
     * ITEM_NO_DATA. A post bean gives ITEM_TOPIC_LIST.
     */
    @Override
    public int getItemViewType(int position) {
        Object obj = listData.get(position);
        if (obj instanceof List) {
            List topiTopList = (List) obj;
            if (topiTopList != null && topiTopList.size() > 0) {
                return ITEM_TOP;
            } else {
                return ITEM_NO_DATA;
            }
        } else if (obj instanceof CommunithBean.PostListBean) {
            CommunithBean.PostListBean topicBeans = (CommunithBean.PostListBean) obj;
            if (topicBeans != null) {
                return ITEM_TOPIC_LIST;
            } else {
                return ITEM_NO_DATA;
            }
        } else {
            return ITEM_NO_DATA;
        }
    }

    /**
     * ITEM_NO_DATA and any unknown type fall back to the error-data layout.
     */
    @Override
    protected int getLayoutId(int viewType) {
        //根据 ViewType 绑定 布局,返回布局ID
        if (viewType == ITEM_NO_DATA) {
            return R.layout.layout_error_data;
        } else if (viewType == ITEM_TOP) {// 分割线以上
            return R.layout.adapter_topic_top;
        } else if (viewType == ITEM_TOPIC_LIST) { // 分割线以下
            return R.layout.adapter_topic_list;
        } else {
            return R.layout.layout_error_data;
        }
    }


}
