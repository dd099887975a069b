/*
 * Shows a channel's program list, choosing a row layout from each bean's isLive string. "1" gives
 * a live row, "-1" a sort header, "0" a normal ranked row, and any other value, including null,
 * the error layout. Live rows switch between a buffering bar and a play or stop icon. The choice
 * uses isShowProgress, set by ListenSpeakFragment, together with the stored play state and track.
 * The sort row's popup posts a RadioOrderEvent carrying radioId, and the matching fragment reloads
 * in the chosen order.
 */
package com.garravik.rsapp.ui.listenspeak.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.UiUtil;
import com.garravik.rsapp.common.view.MorePopWindow;
import com.garravik.rsapp.databinding.AdapterListenspeakListLivingBinding;
import com.garravik.rsapp.databinding.AdapterListenspeakListNormalBinding;
import com.garravik.rsapp.databinding.AdapterListenspeakListSortBinding;
import com.garravik.rsapp.ui.bottomVoice.MusicBean;
import com.garravik.rsapp.ui.listenspeak.entity.ProgramListBean;
import com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel;
import com.garravik.rsapp.ui.listenspeak.viewmodel.RadioOrderEvent;

public class ListenSpeakContentAdapter extends LKBindingListAdapter<ProgramListBean> {

    /**
     * Row type codes returned by getItemViewType. getLayoutId and bindingViewModel map 2, 3 and 4
     * to their layouts; any other code gets the error layout and no view model.
     */
    private final int ITEM_NO_DATA = 0;
    private final int ITEM_MORE = 1;
    private final int ITEM_LIVING = 2;
    private final int ITEM_NORMAL = 3;
    private final int ITEM_SORT = 4;
    private String sortString;
    /**
     * Public so the fragment can toggle it before calling notifyDataSetChanged; it applies to
     * every live row bound afterwards.
     */
    public boolean isShowProgress = false;
    /**
     * Written into every bean at bind time and sent with sort events, so the fragment can tell
     * which channel's header was tapped.
     */
    String radioId = "";
    /**
     * Reloaded from shared preferences on each live-row bind, so it holds the most recently stored
     * track.
     */
    MusicBean music;

    public ListenSpeakContentAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == ITEM_LIVING) {
            return R.layout.adapter_listenspeak_list_living;
        } else if (viewType == ITEM_SORT) {
            return R.layout.adapter_listenspeak_list_sort;
        } else if (viewType == ITEM_NORMAL) {
            return R.layout.adapter_listenspeak_list_normal;
        } else {
            return R.layout.layout_error_data;
        }
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        // Live and normal rows each get their own ListenSpeakListViewModel bound to the row
        // binding; the sort row is cast but gets no view model.
        if (viewType == ITEM_LIVING) {
            AdapterListenspeakListLivingBinding livingBinding = (AdapterListenspeakListLivingBinding) binding;
            livingBinding.setViewModel(createViewModel(binding, ListenSpeakListViewModel.class));
        } else if (viewType == ITEM_SORT) {
            AdapterListenspeakListSortBinding sortBinding = (AdapterListenspeakListSortBinding) binding;
        } else if (viewType == ITEM_NORMAL) {
            AdapterListenspeakListNormalBinding normalBinding = (AdapterListenspeakListNormalBinding) binding;
            normalBinding.setViewModel(createViewModel(binding, ListenSpeakListViewModel.class));
        }
    }

    @Override
    protected void bindingData(ViewDataBinding binding, ProgramListBean contentBean, int position) {
        int viewType = getItemViewType(position);
        contentBean.radioId = radioId;
        if (viewType == ITEM_LIVING) {
            AdapterListenspeakListLivingBinding livingBinding = (AdapterListenspeakListLivingBinding) binding;
            // The row view model receives both the bean and the whole list.
            livingBinding.getViewModel().update(contentBean, listData);
            livingBinding.listenRadioTag.setBackground(UiUtil.flagBackground(new float[]{DensityUtil.dp2px(10), DensityUtil.dp2px(10),
                    0,0,DensityUtil.dp2px(10),DensityUtil.dp2px(10),0,0}, R.color.bg_pink));
            // Play state defaults to 0 when the key is missing, so the stop icon shows until a
            // state is stored.
            int voiceState = (Integer) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE,
                    "voicePlayState",0);
            music = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
            if (isShowProgress){
                livingBinding.buffBar.setVisibility(View.VISIBLE);
                livingBinding.playIcon.setVisibility(View.GONE);
            }else {
                livingBinding.buffBar.setVisibility(View.GONE);
                livingBinding.playIcon.setVisibility(View.VISIBLE);
                // 1 means the player is currently playing
                if (voiceState == 1 && music.program_id.equals(contentBean.program_id) &&
                        music.live_start_time.equals(contentBean.live_start_time)) {
                    livingBinding.playIcon.setImageResource(R.drawable.icon_video_playing);
                } else {
                    livingBinding.playIcon.setImageResource(R.drawable.icon_video_stop);
                }
            }
        } else if (viewType == ITEM_SORT) {
            AdapterListenspeakListSortBinding sortBinding = (AdapterListenspeakListSortBinding) binding;
            sortBinding.tvSortType.setText(sortString);
            sortBinding.tvSortType.setOnClickListener(view -> {
                // A new popup is built on each click and preselected with the current sort label.
                MorePopWindow morePopWindow = new MorePopWindow(binding.getRoot().getContext(),sortString);
                morePopWindow.setClickListener(new MorePopWindow.ClickListener() {
                    @Override
                    public void onHot() {
                        // The popup only posts an event. The fragment for this radioId saves
                        // "POP_DESC" (or "TIME" below) as its order and refreshes, and the new
                        // sortString reaches this row through the view model.
                        BusUtil.post(new RadioOrderEvent(radioId,"POP_DESC"));
                    }

                    @Override
                    public void onTime() {
                        BusUtil.post(new RadioOrderEvent(radioId,"TIME"));
                    }
                });
                morePopWindow.showPopupWindow(view);
            });

        } else if (viewType == ITEM_NORMAL) {
            AdapterListenspeakListNormalBinding normalBinding = (AdapterListenspeakListNormalBinding) binding;
            normalBinding.getViewModel().update(contentBean,listData);
            // When the label equals the fixed time-order text, every row gets the same count, 10.
            // Otherwise the count is index + 1, so index 0 shows 1 and index 4 shows 5.
            if (sortString.equals("按播出时间")) {
                normalBinding.getViewModel().setSortCount(10);
            } else {
                normalBinding.getViewModel().setSortCount(contentBean.index+1);
            }
            // Only indices 0 and 1 get a tag background, pink and yellow. Other indices get back
            // the layout's own background.
            if (contentBean.index == 0){
                normalBinding.listenlistTag.setBackground(UiUtil.resetShapeBg(2,R.color.bg_pink,false));
            }else if (contentBean.index == 1){
                normalBinding.listenlistTag.setBackground(UiUtil.resetShapeBg(2,R.color.bg_yellow,false));
            }else {
                normalBinding.listenlistTag.setBackgroundResource(R.drawable.bg_tag_living);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals accepts a null isLive and returns false, so a bean without the flag
        // falls through to ITEM_NO_DATA.
        ProgramListBean contentBean = listData.get(position);
        String isLive = contentBean.isLive;
        if (TextUtils.equals(isLive, "1")) {
            return ITEM_LIVING;
        } else if (TextUtils.equals(isLive,"-1")) {
            return ITEM_SORT;
        } else if (TextUtils.equals(isLive,"0")) {
            return ITEM_NORMAL;
        }
        return ITEM_NO_DATA;
    }

    public void setSortString(String sortString) {
        this.sortString = sortString;
    }

    public void setRadioId(String id){
        this.radioId = id;
    }
}
