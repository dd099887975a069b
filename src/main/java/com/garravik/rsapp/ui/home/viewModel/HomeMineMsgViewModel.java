/*
 * Loads the signed-in user's chat messages page by page and binds one message row, showing the
 * other party's name and avatar and a read flag. refresh and loadMore set the page and call
 * getMineMsgData, which appends each page's messages to a shared list published through listData.
 * stopRefresh and stopLoadMore fire after every response so the view can end both loading
 * indicators. A row click opens the chat screen and marks the message read in the list that update
 * received.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.eventbean.MineMsgEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.MineApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.home.MineMsgListActivity;
import com.garravik.rsapp.ui.home.entity.HomeMineMsgBean;

import java.util.ArrayList;
import java.util.List;

public class HomeMineMsgViewModel extends LKViewModel {

    public final MutableLiveData<List<HomeMineMsgBean.MessageListBean>> listData = new MutableLiveData<>();

    //刷新
    public final MutableLiveData<String> stopRefresh = new MutableLiveData<>();
    //加载更多
    public final MutableLiveData<String> stopLoadMore = new MutableLiveData<>();

    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> userHearPic = new ObservableField<>();
    public ObservableField<Boolean> isRead = new ObservableField<>();


    private List<HomeMineMsgBean.MessageListBean> mData = new ArrayList<>();
    private HomeMineMsgBean.MessageListBean bean;

    public HomeMineMsgViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    private int page = 0;

    public void getMineMsgData() {

        // The list is cleared when the request starts, not when the reply arrives, so a refresh
        // empties mData even if the request then fails.
        if (page == 0){
            mData.clear();
        }
        MineApi.getMineMsg(page, new JsonCallback<List<HomeMineMsgBean>>() {
            @Override
            public void onMySuccess(List<HomeMineMsgBean> beans) {
                stopRefresh.setValue("stopRefresh");
                stopLoadMore.setValue("stopLadMore");

                // Only the first bean's message list is used; a null list still republishes the
                // current data.
                List<HomeMineMsgBean.MessageListBean> message_list = beans.get(0).getMessage_list();
                if (message_list != null){
                    mData.addAll(message_list);
                }
                listData.setValue( mData);
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                stopRefresh.setValue("stopRefresh");
                stopLoadMore.setValue("stopLadMore");
                // Undoes loadMore's increment so the failed page is requested again next time.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    public void refresh() {
        page = 0;
        getMineMsgData();
    }

    public void loadMore() {
        page += 1;
        getMineMsgData();
    }

    public void update(HomeMineMsgBean.MessageListBean item,List<HomeMineMsgBean.MessageListBean> mData) {

        this.bean =item;
        // Swaps in the caller's list, so updata checks and marks items in that same list.
        this.mData =mData;

        // Type 1 shows the text, 2 an image placeholder and 3 a voice placeholder; any other type
        // leaves content as it was.
        switch (item.getMessage_type()){
            case 1:
                content.set(item.getContent());
                break;
            case 2:
                content.set("[图片]");
                break;
            case 3:
                content.set("[语音]");
                break;
        }
        time.set(item.getSend_time());

        final HomeMineMsgBean.MessageListBean.SenderBean sender = item.getSender();
        final HomeMineMsgBean.MessageListBean.ReceiverBean receiver = item.getReceiver();


        // Messages the current user sent show the receiver and always count as read; received
        // messages show the sender and their own read flag.
        if (sender.getUser_id().equals(UserManager.getInstance().getUserId())){
            userHearPic.set(receiver.getAvatar_url());
            userName.set(receiver.getNickname());
            isRead.set(true);
        }else {
            userHearPic.set(sender.getAvatar_url());
            userName.set(sender.getNickname());
            isRead.set(item.isRead());
        }


    }

    public void itemClick(View view) {

        // This check runs before updata marks the bean read, so an unread message triggers both a
        // MineMsgEvent and a list post.
        if (!bean.isRead()){
            BusUtil.post(new MineMsgEvent());
        }

        Intent intent = new Intent();
        intent.putExtra("chat_id",bean.getChat_id());
        final HomeMineMsgBean.MessageListBean.SenderBean sender = bean.getSender();
        final HomeMineMsgBean.MessageListBean.ReceiverBean receiver = bean.getReceiver();
        // sender_name is the other party's nickname, chosen the same way as in update.
        intent.putExtra("sender_name",UserManager.getInstance().getUserId().equals(sender.getUser_id())?receiver.getNickname():sender.getNickname());
        startActivity(MineMsgListActivity.class,intent);
        updata();
    }


    private void updata() {
        // Only an unread bean that is in mData is marked read, after which the whole list is
        // posted on the bus.
        if ((mData.contains(bean))) {
            if (!(bean.isRead())) {
                bean.setRead(true);
                BusUtil.post(mData);
            }
        }
    }
}
