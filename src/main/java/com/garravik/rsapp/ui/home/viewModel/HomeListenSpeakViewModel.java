/*
 * Binds one live radio program on the home page and, on click, both opens the program screen and
 * posts the program for playback. update maps a HomeListBean onto the observable fields.
 * onItemClick schedules a check against the saved player state and jumps to the program screen
 * right away. beanFormat turns the bound bean into the MusicBean posted on the event bus. All
 * three depend on update having stored the bean first.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.StringUtil;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.ui.bottomVoice.MusicBean;
import com.garravik.rsapp.ui.home.entity.HomeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 收听直播
 */
public class HomeListenSpeakViewModel extends LKViewModel {

    public HomeListenSpeakViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    public List<HomeListBean> listenData = new ArrayList<>();
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> presenter = new ObservableField<>();

    public ObservableField<String> liveStatus = new ObservableField<>();
    public ObservableBoolean isLiving = new ObservableBoolean();
    public final ObservableBoolean isShowPresenter = new ObservableBoolean();

    public void setLisetenData(List<HomeListBean> list){
        // Appends, so entries from earlier calls are kept.
        listenData.addAll(list);
    }


    public void update(HomeListBean bean){
        this.bean = bean;
        imgUrl.set(bean.img_url);
        title.set(bean.program_name);
        // Only the string "1" counts as live; liveStatus is written only in that case and
        // otherwise keeps any earlier value.
        if("1".equals(bean.is_live)){
            liveStatus.set("正在直播");
            isLiving.set(true);
        }else {
            isLiving.set(false);
        }
        String startTime = TimeUtil.convertMillisToData(bean.live_start_time, "HH:mm");
        String endTime = TimeUtil.convertMillisToData(bean.live_end_time, "HH:mm");
        // Start and end times in milliseconds become a range such as 08:00-09:30.
        time.set( startTime+ "-" + endTime);

        String s = StringUtil.presenterConvert(bean.presenter_list);
        // The presenter row is hidden when the conversion gives no names, and presenter is updated
        // only when it gives some.
        if (TextUtils.isEmpty(s)){
            isShowPresenter.set(false);
        }else {
            isShowPresenter.set(true);
            presenter.set("主持人："+s);
        }

    }

    private HomeListBean bean;

    public void onItemClick(final View view) {
        // 列表点击事件
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                MusicBean musicBean = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
                MusicBean currP = beanFormat();
                // For the same program, it reposts only if the stored state is not 1 or 3, which
                // the branch comments treat as playing or loading; a different program is always
                // posted.
                if (musicBean.program_id.equals(currP.program_id)){
                    int state = (int)SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE,"voicePlayState",0);
                    if (state == 1||state==3){
                        // 播放或加载中不操作
                    }else {
                        // 暂停或停止时
                        BusUtil.post(currP);
                    }
                }else {
                    BusUtil.post(currP);
                }
            }
        },200);

        // 直播跳转
        JumpPage.jumpColumnOrHost(view.getContext(),0,bean.radio_id,bean.program_id,"");
    }

    /**
     * Copies the bound bean into a MusicBean for live playback: live_url becomes the audio URL,
     * live_status is fixed to "1" and audio_id is left empty.
     */
    public MusicBean beanFormat() {
        MusicBean musicBean = new MusicBean();
        musicBean.channelName = bean.radio_name;
        musicBean.program_name = bean.program_name;
        musicBean.live_end_time = bean.live_end_time;
        musicBean.live_start_time = bean.live_start_time;
        musicBean.live_status = "1";
        musicBean.audio_url = bean.live_url;
        musicBean.audio_id = "";
        musicBean.program_id = bean.program_id;
        musicBean.is_live = bean.is_live;
        musicBean.img_url = bean.img_url;
        return musicBean;
    }
}
