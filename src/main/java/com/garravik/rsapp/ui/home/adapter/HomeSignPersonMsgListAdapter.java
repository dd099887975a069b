/*
 * Renders chat messages as a multi-type list where each message's type code picks one of six row
 * layouts: text, image or voice, each on the left or the right. getItemViewType turns the item's
 * type into a view type, getLayoutId maps that to a layout, bindingViewModel attaches the matching
 * view models to a binding, and bindingData recomputes the view type from the position to push the
 * message into them. Voice rows also get a VoicePlayViewModel, fed with the play views, a duration
 * and the media URL. Any unrecognised type falls back to an error-data layout that receives no
 * view models or data.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemLeftimgBinding;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemLefttextBinding;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemLeftvoiceBinding;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemRightimgBinding;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemRighttextBinding;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemRightvoiceBinding;
import com.garravik.rsapp.ui.home.entity.PersonnalMsgList;
import com.garravik.rsapp.ui.home.viewModel.MsgImgLeftViewModel;
import com.garravik.rsapp.ui.home.viewModel.MsgImgRightViewModel;
import com.garravik.rsapp.ui.home.viewModel.MsgTextLeftViewModel;
import com.garravik.rsapp.ui.home.viewModel.MsgTextRightViewModel;
import com.garravik.rsapp.ui.home.viewModel.MsgVoiceLeftViewModel;
import com.garravik.rsapp.ui.home.viewModel.MsgVoiceRightViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public class HomeSignPersonMsgListAdapter extends LKBindingListAdapter<PersonnalMsgList.MessageListBean> {

    /**
     * Left-side view types 110 to 112 (text, image, voice); they are the same numbers the item
     * carries in getType(), so getItemViewType can return them unchanged.
     */
    private final int ITEM_TEXTCONTENT_LEFT = 110;
    private final int ITEM_IMGCONTENT_LEFT = 111;
    private final int ITEM_VOICECONTENT_LEFT = 112;

    /**
     * Right-side counterparts 210 to 212; both sets must stay distinct from 0, which
     * getItemViewType returns for unknown types.
     */
    private final int ITEM_TEXTCONTENT_RIGHT = 210;
    private final int ITEM_IMGCONTENT_RIGHT = 211;
    private final int ITEM_VOICECONTENT_RIGHT = 212;

    public HomeSignPersonMsgListAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    /**
     * Casts the generic binding to the generated class for this view type and creates that row's
     * view models; the cast only holds because getLayoutId inflated the matching layout for the
     * same viewType.
     */
    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {


        switch (viewType) {
            case ITEM_TEXTCONTENT_LEFT://文字
                AdapterPersonSersionItemLefttextBinding mLefttextBinding = (AdapterPersonSersionItemLefttextBinding) binding;
                MsgTextLeftViewModel msgTextLeftViewModel = createViewModel(mLefttextBinding, MsgTextLeftViewModel.class);
                mLefttextBinding.setMsgTextLeftViewModel(msgTextLeftViewModel);
                break;
            case ITEM_IMGCONTENT_LEFT://图片
                AdapterPersonSersionItemLeftimgBinding mLeftimgBinding = (AdapterPersonSersionItemLeftimgBinding) binding;
                MsgImgLeftViewModel msgImgLeftViewModel = createViewModel(mLeftimgBinding, MsgImgLeftViewModel.class);
                mLeftimgBinding.setMsgImgLeftViewModel(msgImgLeftViewModel);
                break;
            case ITEM_VOICECONTENT_LEFT://音频
                AdapterPersonSersionItemLeftvoiceBinding mLeftvoiceBinding = (AdapterPersonSersionItemLeftvoiceBinding) binding;
                MsgVoiceLeftViewModel msgVoiceLeftViewModel = createViewModel(mLeftvoiceBinding, MsgVoiceLeftViewModel.class);
                // Voice rows carry a second view model that drives playback, kept apart from the
                // message view model.
                VoicePlayViewModel leftVoicePlayViewModel = createViewModel(mLeftvoiceBinding, VoicePlayViewModel.class);
                mLeftvoiceBinding.setMsgVoiceLeftViewModel(msgVoiceLeftViewModel);
                mLeftvoiceBinding.setVoiceViewModel(leftVoicePlayViewModel);
                break;
            case ITEM_TEXTCONTENT_RIGHT://文字
                AdapterPersonSersionItemRighttextBinding mRighttextBinding = (AdapterPersonSersionItemRighttextBinding) binding;
                MsgTextRightViewModel msgTextRightViewModel = createViewModel(mRighttextBinding, MsgTextRightViewModel.class);
                mRighttextBinding.setMsgTextRightViewModel(msgTextRightViewModel);
                break;
            case ITEM_IMGCONTENT_RIGHT://图片
                AdapterPersonSersionItemRightimgBinding mRightimgBinding = (AdapterPersonSersionItemRightimgBinding) binding;
                MsgImgRightViewModel msgImgRightViewModel = createViewModel(mRightimgBinding, MsgImgRightViewModel.class);
                mRightimgBinding.setMsgImgRightViewModel(msgImgRightViewModel);
                break;
            case ITEM_VOICECONTENT_RIGHT://音频
                AdapterPersonSersionItemRightvoiceBinding mRightvoiceBinding = (AdapterPersonSersionItemRightvoiceBinding) binding;
                MsgVoiceRightViewModel msgVoiceRightViewModel = createViewModel(mRightvoiceBinding, MsgVoiceRightViewModel.class);
                VoicePlayViewModel rightVoicePlayViewModel = createViewModel(mRightvoiceBinding, VoicePlayViewModel.class);
                mRightvoiceBinding.setMsgVoiceRightViewModel(msgVoiceRightViewModel);
                mRightvoiceBinding.setVoiceViewModel(rightVoicePlayViewModel);
                break;


        }

    }

    @Override
    protected void bindingData(ViewDataBinding binding, PersonnalMsgList.MessageListBean data, int position) {
        // The view type is recomputed from the position by reading listData again; it must match
        // the layout this binding was inflated with, or the cast in the chosen case throws
        // ClassCastException.
        int viewType = getItemViewType(position);


        switch (viewType) {
            case ITEM_TEXTCONTENT_LEFT://文字

                AdapterPersonSersionItemLefttextBinding mLefttextBinding = (AdapterPersonSersionItemLefttextBinding) binding;
                // getMsgTextLeftViewModel returns the view model bindingViewModel stored on this
                // binding, so that step must have run first or this call meets null.
                mLefttextBinding.getMsgTextLeftViewModel().upData(data);
                break;
            case ITEM_IMGCONTENT_LEFT://图片

                AdapterPersonSersionItemLeftimgBinding mLeftimgBinding = (AdapterPersonSersionItemLeftimgBinding) binding;
                mLeftimgBinding.getMsgImgLeftViewModel().upData(data);
                break;
            case ITEM_VOICECONTENT_LEFT://音频

                AdapterPersonSersionItemLeftvoiceBinding mLeftvoiceBinding = (AdapterPersonSersionItemLeftvoiceBinding) binding;
                mLeftvoiceBinding.getMsgVoiceLeftViewModel().upData(data);
                VoicePlayViewModel leftViewModel = mLeftvoiceBinding.getVoiceViewModel();


                // ext1 is the value passed on as the duration; when it is null or empty the row
                // gets "10" instead, e.g. ext1 "" gives "10" while "7" passes through unchanged.
                String voiceTime = data.getExt1();
                if (TextUtils.isEmpty(voiceTime)) {
                    voiceTime = "10";
                }

                // Passes the text and icon views from the included voicePlayLeft layout, the
                // duration, the media URL and the side marker "left".
                leftViewModel.upData(mLeftvoiceBinding.voicePlayLeft.voice, mLeftvoiceBinding.voicePlayLeft.playVoiceImg, voiceTime, data.getMedia_url(), "left");
                break;
            case ITEM_TEXTCONTENT_RIGHT://文字

                AdapterPersonSersionItemRighttextBinding mRighttextBinding = (AdapterPersonSersionItemRighttextBinding) binding;
                mRighttextBinding.getMsgTextRightViewModel().upData(data);
                break;
            case ITEM_IMGCONTENT_RIGHT://图片

                AdapterPersonSersionItemRightimgBinding mRightimgBinding = (AdapterPersonSersionItemRightimgBinding) binding;
                mRightimgBinding.getMsgImgRightViewModel().upData(data);

                break;
            case ITEM_VOICECONTENT_RIGHT://音频

                AdapterPersonSersionItemRightvoiceBinding mRightvoiceBinding = (AdapterPersonSersionItemRightvoiceBinding) binding;
                mRightvoiceBinding.getMsgVoiceRightViewModel().upData(data);
                VoicePlayViewModel rightViewModel = mRightvoiceBinding.getVoiceViewModel();
                String voiceTime2 = data.getExt1();
                if (TextUtils.isEmpty(voiceTime2)) {
                    voiceTime2 = "10";
                }
                // Mirrors the left voice row, using the views from voicePlayRight and the marker
                // "right".
                rightViewModel.upData(mRightvoiceBinding.voicePlayRight.rightVoice, mRightvoiceBinding.voicePlayRight.rightPlayVoiceImg, voiceTime2, data.getMedia_url(), "right");

                break;

        }


    }

    @Override
    public int getItemViewType(int position) {

        // Reads the raw type code of the item at this position; position must be within listData.
        int type = listData.get(position).getType();
        // Known codes map to themselves, e.g. 211 yields ITEM_IMGCONTENT_RIGHT; any other code,
        // say 300, ends at the return 0 below.
        switch (type) {
            case ITEM_TEXTCONTENT_LEFT: //文字
                return ITEM_TEXTCONTENT_LEFT;
            case ITEM_IMGCONTENT_LEFT://图片
                return ITEM_IMGCONTENT_LEFT;
            case ITEM_VOICECONTENT_LEFT://语音
                return ITEM_VOICECONTENT_LEFT;
            case ITEM_TEXTCONTENT_RIGHT://文字
                return ITEM_TEXTCONTENT_RIGHT;
            case ITEM_IMGCONTENT_RIGHT://图片
                return ITEM_IMGCONTENT_RIGHT;
            case ITEM_VOICECONTENT_RIGHT://语音
                return ITEM_VOICECONTENT_RIGHT;
        }

        // 0 matches no case here nor in the two binding switches, so such a row inflates
        // layout_error_data and has nothing bound to it.
        return 0;
    }

    @Override
    protected int getLayoutId(int viewType) {


        // Each known view type selects its own row layout; these branches must stay in step with
        // the casts in bindingViewModel and bindingData.
        if (viewType == ITEM_TEXTCONTENT_LEFT) {
            return R.layout.adapter_person_sersion_item_lefttext;
        } else if (viewType == ITEM_IMGCONTENT_LEFT) {
            return R.layout.adapter_person_sersion_item_leftimg;
        } else if (viewType == ITEM_VOICECONTENT_LEFT) {
            return R.layout.adapter_person_sersion_item_leftvoice;
        } else if (viewType == ITEM_TEXTCONTENT_RIGHT) {
            return R.layout.adapter_person_sersion_item_righttext;
        } else if (viewType == ITEM_IMGCONTENT_RIGHT) {
            return R.layout.adapter_person_sersion_item_rightimg;
        } else if (viewType == ITEM_VOICECONTENT_RIGHT) {
            return R.layout.adapter_person_sersion_item_rightvoice;
        } else {
            return R.layout.layout_error_data;
        }
    }
}
