/*
 * Binds one mixed list in which the story item is drawn as a header row and each audio item as an
 * episode row. getItemViewType picks the row type from each item's runtime class. bindingViewModel
 * gives each row its own view model, and bindingData fills that view model every time the row is
 * bound. The fields currentPlay and showProgress choose which row shows the buffering bar, the
 * playing icon or the stop icon, and changes to them show only when rows are bound again.
 */
package com.garravik.rsapp.ui.listenbook.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterStoryAudioBinding;
import com.garravik.rsapp.databinding.AdapterStoryTopBinding;
import com.garravik.rsapp.ui.listenbook.entity.StoryAudioListBean;
import com.garravik.rsapp.ui.listenbook.entity.StoryListBean;
import com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel;
import com.garravik.rsapp.ui.listenbook.viewmodel.StoryAudioViewModel;

public class StoryAudioAdapter extends LKBindingListAdapter<Object> {

    /**
     * View-type codes: the header is the story, each episode is an audio item, and ITEM_NO_DATA
     * covers any other item class.
     */
    private final int ITEM_NO_DATA = 0x0000;
    private final int ITEM_MORE = 0x0001;
    private final int ITEM_TOP = 0x0002;
    private final int ITEM_AUDIO = 0x0003;

    /**
     * The story that owns these episodes; every audio row receives it so that a click can build
     * playback data from the story's id, title and cover.
     */
    private StoryListBean bean;
    /**
     * Adapter position of the playing row, counted with the header, so the first episode sits at 1
     * when a header is present; -1 matches no row.
     */
    private int currentPlay = -1;

    public StoryAudioAdapter(ViewModelProvider provider, StoryListBean bean) {
        super(provider);
        this.bean = bean;
    }

    public void setCurrentPlay(int currentPlay){
        this.currentPlay = currentPlay;
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        // The binding cast must match the layout that getLayoutId returned for the same type code.
        if (viewType == ITEM_TOP) {
            ((AdapterStoryTopBinding) binding).setViewModel(createViewModel(binding, ListenBookViewModel.class));
        } else if (viewType == ITEM_AUDIO) {
            ((AdapterStoryAudioBinding) binding).setViewModel(createViewModel(binding, StoryAudioViewModel.class));
        }
    }

    @Override
    protected void bindingData(ViewDataBinding binding, Object item, int position) {
        int type = getItemViewType(position);
        if (type == ITEM_TOP) {
            AdapterStoryTopBinding topBinding = (AdapterStoryTopBinding) binding;
            ListenBookViewModel viewModel = topBinding.getViewModel();
            StoryListBean bean = (StoryListBean) item;
            viewModel.update(bean);
            topBinding.expandableText.setText(bean.description, true);
        } else if (type == ITEM_AUDIO) {
            AdapterStoryAudioBinding audioBinding = (AdapterStoryAudioBinding) binding;
            audioBinding.getViewModel().update((StoryAudioListBean) item,this.bean);
            // With showProgress on, the current row shows the buffering bar and the other rows
            // show the stop icon; with it off, every row shows the icon. For example, with
            // currentPlay=2 and showProgress off, row 2 gets the playing icon and the other rows
            // get the stop icon.
            if (showProgress){
                if (position == currentPlay){
                    audioBinding.buffBar.setVisibility(View.VISIBLE);
                    audioBinding.playImag.setVisibility(View.GONE);
                }else {
                    audioBinding.buffBar.setVisibility(View.GONE);
                    audioBinding.playImag.setVisibility(View.VISIBLE);
                    audioBinding.playImag.setImageResource(R.drawable.icon_video_stop);
                }
            }else {
                audioBinding.playImag.setVisibility(View.VISIBLE);
                audioBinding.buffBar.setVisibility(View.GONE);
                if (position == currentPlay){
                    audioBinding.playImag.setImageResource(R.drawable.icon_video_playing);
                }else {
                    audioBinding.playImag.setImageResource(R.drawable.icon_video_stop);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For a list [story, a1, a2] this gives TOP, AUDIO, AUDIO.
        Object object = listData.get(position);
        if (object instanceof StoryListBean) {
            return ITEM_TOP;
        } else if (object instanceof StoryAudioListBean) {
            return ITEM_AUDIO;
        }
        return ITEM_NO_DATA;
    }

    @Override
    protected int getLayoutId(int position) {
        // The argument is compared with the view-type codes; any unknown code falls back to the
        // error layout.
        if (position == ITEM_TOP) {
            return R.layout.adapter_story_top;
        } else if (position == ITEM_AUDIO) {
            return R.layout.adapter_story_audio;
        } else {
            return R.layout.layout_error_data;
        }
    }


    /**
     * Read in bindingData; when true, the current row shows buffering instead of its play icon.
     */
    public boolean showProgress = false;
}
