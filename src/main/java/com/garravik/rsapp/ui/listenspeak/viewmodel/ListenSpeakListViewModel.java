/*
 * Backs a screen of radio channel tabs and their program lists, and also holds the state of a
 * single program row. getTabs turns the channel list from RadioApi into tab beans. getRdaioData
 * fetches one channel's programs, sets the sort label, and publishes a list made of the live
 * program, a placeholder row and the remaining programs. update binds one program to the
 * observable fields and stores it, so update must run before onItemClick, onLiveClick or
 * beanFormat use it. Lists reach observers through LiveData, while per-row values use data binding
 * observables.
 */
package com.garravik.rsapp.ui.listenspeak.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.RadioApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.ui.bottomVoice.MusicBean;
import com.garravik.rsapp.ui.listenspeak.entity.ChannelRadioBean;
import com.garravik.rsapp.ui.listenspeak.entity.ListenSpeakTabBean;
import com.garravik.rsapp.ui.listenspeak.entity.PresenterListBean;
import com.garravik.rsapp.ui.listenspeak.entity.ProgramListBean;

import java.util.ArrayList;
import java.util.List;

public class ListenSpeakListViewModel extends LKViewModel {

    public final MutableLiveData<List<ListenSpeakTabBean>> tabs = new MutableLiveData<>();
    public final MutableLiveData<List<ProgramListBean>> contentData = new MutableLiveData<>();
    public final MutableLiveData<String> refresh = new MutableLiveData<>();
    public final MutableLiveData<String> stopRefresh = new MutableLiveData<>();//下拉刷新停止
    public final MutableLiveData<String> stopLoadMore = new MutableLiveData<>();//上拉加载停止
    /**
     * Label for the current sort order. Sort types other than TIME and POP_DESC leave it
     * unchanged.
     */
    public final MutableLiveData<String> sortString = new MutableLiveData<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> presenter = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> liveStratus = new ObservableField<>();
    public ObservableField<String> lookNum = new ObservableField<>();
    public ObservableField<String> replayNum = new ObservableField<>();//评论数
    public ObservableInt sort = new ObservableInt();

    /**
     * getRdaioData clears and refills this same instance and posts it, while update replaces it
     * with a fresh copy of the list it is given.
     */
    public ArrayList<ProgramListBean> program_list = new ArrayList<>();

    private String channelName;
    private int page = 1;
    /**
     * Program stored by update. beanFormat and both click handlers read it, so update must be
     * called first.
     */
    private ProgramListBean bean;
    private String radioId;

    public ListenSpeakListViewModel(@NonNull Application application, LKCommonViewModel lkCommonViewModel) {
        super(application, lkCommonViewModel);
    }

    /**
     * Requests the channel list and posts one tab per channel, in response order. A null or empty
     * response posts nothing, so observers keep their previous tabs.
     */
    public void getTabs() {
        RadioApi.radioTabData(new JsonCallback<List<ChannelRadioBean>>() {
            @Override
            public void onMySuccess(List<ChannelRadioBean> bean) {
                if (bean != null && bean.size() > 0) {
                    List<ListenSpeakTabBean> listTab = new ArrayList<>();
                    for (ChannelRadioBean tempBean : bean) {
                        ListenSpeakTabBean tab = new ListenSpeakTabBean(tempBean.radio_id, tempBean.radio_name);
                        listTab.add(tab);
                    }
                    tabs.setValue(listTab);
                }
            }
        });
    }

    /**
     * Loads one channel's programs and uses only the first channel in the response.
     */
    public void getRdaioData(String radioId, String sortType) {
        // A sort type that matches neither case leaves the previous label in place.
        if (TextUtils.equals(sortType, "TIME")) {
            sortString.setValue("按播出时间");
        } else if (TextUtils.equals(sortType, "POP_DESC")) {
            sortString.setValue("按热度");
        }

        RadioApi.radioData(radioId, "1", sortType, new JsonCallback<List<ChannelRadioBean>>() {
            @Override
            public void onMySuccess(List<ChannelRadioBean> data) {
                // stopRefresh is posted for every response. A null or empty response changes
                // nothing else.
                stopRefresh.setValue("");
                if (data != null && data.size() > 0) {
                    // The list is cleared only once a non-empty response arrives, so the previous
                    // list stays otherwise.
                    program_list.clear();
                    ChannelRadioBean radioBean = data.get(0);
                    channelName = radioBean.radio_name;
                    ProgramListBean liveProgram = radioBean.live_program;
                    ArrayList<ProgramListBean> programs = radioBean.program_list;

                    // Every program gets the channel name, which beanFormat later copies into the
                    // MusicBean.
                    if (programs != null) {
                        for (int i = 0; i < programs.size(); i++) {
                            programs.get(i).channelName = channelName;
                        }
                    }
                    // When present, the live program goes first, flagged with isLive "1".
                    if (null != liveProgram) {
                        liveProgram.isLive = "1";
                        liveProgram.channelName = channelName;
                        program_list.add(liveProgram);//往列表添加一个直播的Program
                    }
                    // The "-1" placeholder is added only when regular programs exist. With a live
                    // program and programs a and b, the posted list is [live, placeholder, a, b];
                    // with no programs it is just [live].
                    if ((null != programs) && programs.size() > 0) {
                        ProgramListBean phantomProgram = new ProgramListBean();
                        phantomProgram.isLive = "-1";//给列表一个幻影数据
                        program_list.add(phantomProgram);
                        program_list.addAll(programs);
                    }
                    // The same list instance is posted each time, so observers hold a reference
                    // that the next response clears and refills.
                    contentData.setValue(program_list);
                }
            }
        });
    }

    /**
     * Re-fetches with the given channel and sort type through the same path as the first load.
     */
    public void refresh(String radioid, String sortType) {
        getRdaioData(radioid, sortType);
    }

    /**
     * The given list is copied into a new program_list, so the list posted by getRdaioData is left
     * unchanged.
     */
    public void update(ProgramListBean bean, List<ProgramListBean> list) {
        program_list = new ArrayList<>();
        this.program_list.addAll(list);
        this.bean = bean;
        title.set(bean.program_name);
        liveStratus.set(bean.isLive);
        lookNum.set(bean.visit_amount);
        replayNum.set(bean.comment_amount);
        imgUrl.set(bean.img_url);
        // TimeUtil formats the start and end values as HH:mm, and they are joined with a dash, for
        // example "08:00-09:00".
        String startTime = TimeUtil.convertMillisToData(bean.live_start_time, "HH:mm");
        String endTime = TimeUtil.convertMillisToData(bean.live_end_time, "HH:mm");
        time.set(startTime + "-" + endTime);
        List<PresenterListBean> presenters = bean.presenter_list;
        // With no presenters, the text is cleared. Otherwise names are joined with a trailing
        // space, for example "A B ".
        if (null != presenters && presenters.size() > 0) {
            String presenterContent = "";
            for (PresenterListBean p : presenters) {
                presenterContent += p.name + " ";
            }
            presenter.set(presenterContent);
        } else {
            presenter.set(null);
        }

    }

    public void setSortCount(int count) {
        sort.set(count);
    }

    public void onItemClick(View v) {
        // Opens the column or host page for the stored program's radio id and program id, passing
        // 0 and an empty string as the other arguments.
        JumpPage.jumpColumnOrHost(v.getContext(), 0, bean.radioId, bean.program_id, "");
    }

    /**
     * Copies the stored program into a MusicBean. isLive fills both live_status and is_live, and
     * audio_id is left empty.
     */
    public MusicBean beanFormat() {
        MusicBean musicBean = new MusicBean();
        musicBean.channelName = bean.channelName;
        musicBean.program_name = bean.program_name;
        musicBean.live_end_time = bean.live_end_time;
        musicBean.live_start_time = bean.live_start_time;
        musicBean.live_status = bean.isLive;
        musicBean.audio_url = bean.audio_url;
        musicBean.audio_id = "";
        musicBean.program_id = bean.program_id;
        musicBean.is_live = bean.isLive;
        musicBean.img_url = bean.img_url;
        return musicBean;
    }

    /**
     * Posts the program as a MusicBean on the bus, then opens the same page as onItemClick.
     */
    public void onLiveClick(View v) {
        MusicBean musicBean = beanFormat();
        BusUtil.post(musicBean);
        JumpPage.jumpColumnOrHost(v.getContext(), 0, bean.radioId, bean.program_id, "");
    }
}
