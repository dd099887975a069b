/*
 * Binding model for an image message row. upData copies the message's send time, its sender's
 * avatar URL and its media URL into three observable fields that the layout reads.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.ui.home.entity.PersonnalMsgList;

public class MsgImgLeftViewModel extends LKViewModel {

    public ObservableField<String> sendTime = new ObservableField<>();
    public ObservableField<String> headerIcon = new ObservableField<>();
    public ObservableField<String> img = new ObservableField<>();


    public MsgImgLeftViewModel(@NonNull Application application, LKCommonViewModel lkCommonViewModel) {
        super(application, lkCommonViewModel);
    }

    /**
     * The sender is dereferenced without a check, so every message passed in must carry one.
     */
    public void upData(PersonnalMsgList.MessageListBean msgListBean) {
        sendTime.set(msgListBean.getSend_time());
        PersonnalMsgList.MessageListBean.SenderBean sender = msgListBean.getSender();
        headerIcon.set(sender.getAvatar_url());
        img.set(msgListBean.getMedia_url());
    }

}
