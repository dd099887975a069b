/*
 * Backs a two-tab message screen: the tab titles and the fragments are kept in lists that match by
 * index, and getMsgCount loads the unread counts from the server. The personal count is published
 * through mineMsgCount for observers, while the system count is only kept in a private field.
 * setFragmentList appends, so each call adds another pair of fragments.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.HomeApi;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.ui.home.entity.UnReadMsgCount;
import com.garravik.rsapp.ui.home.fragment.MineMsgFragment;
import com.garravik.rsapp.ui.home.fragment.SysMsgFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeMsgViewModel extends LKViewModel {
    /**
     * The titles are in the same order as the fragments added by setFragmentList: personal first,
     * system second.
     */
    private static final String[] CHANNELS = new String[]{"我的消息", "系统消息"};
    public final MutableLiveData<Integer> mineMsgCount = new MutableLiveData<>();
    private int sysMsgCount;
    public List<String> mDataList = Arrays.asList(CHANNELS);
    public List<Fragment> mFragmentDataList = new ArrayList<>();


    public HomeMsgViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }


    public void setFragmentList() {
        mFragmentDataList.add(new MineMsgFragment());
        mFragmentDataList.add(new SysMsgFragment());
    }


    public List<String> getmDataList() {
        return mDataList;
    }

    public List<Fragment> getmFragmentDataList() {
        return mFragmentDataList;
    }


    public void getMsgCount() {
        HomeApi.getMsgReadState(new JsonCallback<List<UnReadMsgCount>>() {
            @Override
            public void onMySuccess(List<UnReadMsgCount> list) {
                // Only the first element of the response is read. The personal count goes to
                // observers, and the system count stays internal.
                UnReadMsgCount unReadMsgCount = list.get(0);
                mineMsgCount.setValue(unReadMsgCount.getPersonal_msg_amount());
                sysMsgCount = unReadMsgCount.getSystem_msg_amount();
            }

            @Override
            public void onMyError(String code, String msg) {
                // On failure both counts fall back to 0 and the server's message is shown.
                mineMsgCount.setValue(0);
                sysMsgCount = 0;
                ToastUtil.show(msg);
            }
        });
    }

}
