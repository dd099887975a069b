/*
 * Drives a paged chat conversation. getPersonnalMsgList fetches one page for a chat id from
 * MineApi, reverses it, and tags each message with a role and a view type depending on whether the
 * current user sent it. It then publishes the accumulated list. refresh asks for the next page.
 * The commit methods send text, images or audio, and on success reset to page zero and reload.
 * Those sends reuse the chat id and the other party's id that a list load stored, so a load must
 * succeed first.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.MineApi;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.home.entity.PersonnalMsgList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalMsgListViewModel extends LKViewModel {

    public final MutableLiveData<List<PersonnalMsgList.MessageListBean>> listData = new MutableLiveData<>();
    public final MutableLiveData<String> stopRefresh = new MutableLiveData<>();
    /**
     * Set to true only after a page-zero load succeeds, which covers the first load and each
     * reload after a send.
     */
    public final MutableLiveData<Boolean> sendSuccess = new MutableLiveData<>();

    public ObservableField<String> sendTime = new ObservableField<>();
    public ObservableField<Integer> role = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> otherUserIcon = new ObservableField<>();
    public ObservableField<String> userIcon = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> img = new ObservableField<>();

    private List<PersonnalMsgList.MessageListBean> messageListBeans = new ArrayList<>();

    private String chatId;
    /**
     * The other participant's user id, taken from loaded messages. It stays null until a load
     * returns at least one message.
     */
    private String receiverId;

    /**
     * Zero-based index of the page last requested. refresh raises it, and a successful send resets
     * it to zero.
     */
    private int page = 0;

    public PersonalMsgListViewModel(@NonNull Application application, LKCommonViewModel lkCommonViewModel) {
        super(application, lkCommonViewModel);
    }

    public void getPersonnalMsgList(String postId) {
        chatId = postId;
        MineApi.getPersonnalMsgList(postId, page, new JsonCallback<List<PersonnalMsgList>>() {
            @Override
            public void onMySuccess(List<PersonnalMsgList> personnalMsgLists) {
                stopRefresh.setValue("stopRefresh");
                PersonnalMsgList personnalMsgList = personnalMsgLists.get(0);
                List<PersonnalMsgList.MessageListBean> message_list = personnalMsgList.getMessage_list();
                int size = message_list.size();

                // Page zero starts a fresh list, and later pages are appended after the messages
                // already held.
                if (page == 0) {
                    messageListBeans.clear();
                }

                // Walks the page from its last element to its first, so a page [m1, m2, m3] is
                // appended as m3, m2, m1.
                for (int i = size - 1; i > -1; i--) {
                    //list逆序
                    PersonnalMsgList.MessageListBean messageListBean = message_list.get(i);
                    PersonnalMsgList.MessageListBean.SenderBean sender = messageListBean.getSender();
                    String receiverId = messageListBean.getReceiver().getUser_id();
                    String id = sender.getUser_id();
                    // If the current user sent the message, the other party is its receiver, and
                    // otherwise it is the sender. Because this runs for every message, receiverId
                    // ends with the value from index 0, the last one visited.
                    if (id.equals(UserManager.getInstance().getUserId())) {
                        PersonalMsgListViewModel.this.receiverId = receiverId;

                        // Role 0 marks the current user's messages. Message types 1 to 3 become
                        // 210 to 212, so type 2 becomes 211, and any other type is left as it is.
                        messageListBean.setRole(0);
                        switch (messageListBean.getMessage_type()) {
                            case 1:
                                messageListBean.setType(210);
                                break;
                            case 2:
                                messageListBean.setType(211);
                                break;
                            case 3:
                                messageListBean.setType(212);
                                break;
                        }
                    } else {
                        PersonalMsgListViewModel.this.receiverId = id;

                        // Role 1 marks the other party's messages, with 110 to 112 for message
                        // types 1 to 3, so type 3 becomes 112.
                        messageListBean.setRole(1);
                        switch (messageListBean.getMessage_type()) {
                            case 1:
                                messageListBean.setType(110);
                                break;
                            case 2:
                                messageListBean.setType(111);
                                break;
                            case 3:
                                messageListBean.setType(112);
                                break;
                        }
                    }
                    messageListBeans.add(messageListBean);
                }

                listData.setValue(messageListBeans);
                if (page == 0) {
                    sendSuccess.setValue(true);
                }
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                // A failed refresh steps back so the same page is requested next time. Page zero
                // is never decremented.
                if (page > 0) {
                    page--;
                }
                stopRefresh.setValue("stopRefresh");
            }
        });
    }

    /**
     * Sends using the stored chatId and receiverId. On success the list reloads from page zero,
     * which also fires sendSuccess. On failure the error message is shown as a toast.
     */
    public void commitText(String content) {
        MineApi.commitTextMsg(chatId, receiverId, content, new JsonCallback<List<PersonnalMsgList>>() {
            @Override
            public void onMySuccess(List<PersonnalMsgList> personnalMsgLists) {
                page = 0;
                getPersonnalMsgList(chatId);
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Same flow as commitText, for a list of image files.
     */
    public void commitImg(List<File> files) {
        MineApi.commitImg(chatId, receiverId, files, new JsonCallback<List<PersonnalMsgList>>() {
            @Override
            public void onMySuccess(List<PersonnalMsgList> personnalMsgLists) {
                page = 0;
                getPersonnalMsgList(chatId);
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Same flow for one audio file, with playTime passed to the API alongside it.
     */
    public void commitAudio(File file, int playTime) {
        MineApi.commitAudio(chatId, receiverId, playTime, file, new JsonCallback<List<PersonnalMsgList>>() {
            @Override
            public void onMySuccess(List<PersonnalMsgList> personnalMsgLists) {
                page = 0;
                getPersonnalMsgList(chatId);
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                ToastUtil.show(msg);
            }
        });
    }


    /**
     * Requests the next page for the stored chat id and appends it. On failure the page counter is
     * stepped back.
     */
    public void refresh() {
        page++;
        getPersonnalMsgList(chatId);
    }
}
