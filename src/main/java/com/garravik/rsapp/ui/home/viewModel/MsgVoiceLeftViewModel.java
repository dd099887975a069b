/*
 * Binding model for a voice message row. upData binds only the send time and the sender's avatar
 * URL, and no media or content field is set here.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.ui.home.entity.PersonnalMsgList;

public class MsgVoiceLeftViewModel extends LKViewModel {

    public ObservableField<String> sendTime = new ObservableField<>();
    public ObservableField<String> headerIcon = new ObservableField<>();


    public MsgVoiceLeftViewModel(@NonNull Application application, LKCommonViewModel lkCommonViewModel) {
        super(application, lkCommonViewModel);
    }

    /**
     * The sender must be present, because its avatar URL is read without a null check.
     */
    public void upData(PersonnalMsgList.MessageListBean msgListBean) {
        sendTime.set(msgListBean.getSend_time());
        PersonnalMsgList.MessageListBean.SenderBean sender = msgListBean.getSender();
        headerIcon.set(sender.getAvatar_url());
    }

}
