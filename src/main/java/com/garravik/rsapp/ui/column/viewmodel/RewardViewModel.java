/*
 * Exposes a LiveData list of HostBean entries for observers. The constructor only passes the
 * application and the shared LKCommonViewModel to LKViewModel, and none of the four action methods
 * sets any state.
 */
package com.garravik.rsapp.ui.column.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.ui.host.entity.HostBean;

import java.util.List;

public class RewardViewModel extends LKViewModel {

    public final MutableLiveData<List<HostBean>> listData = new MutableLiveData<>();

    public RewardViewModel(@NonNull Application application, LKCommonViewModel model) {
        super(application, model);
    }

    public void getHosts(){
    }

    public void wechat(){
    }

    public void choiseHostNext(){
    }

    public void reward(){
    }
}
