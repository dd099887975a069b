/*
 * Builds the program list view of the bottom popup and tracks which program is playing.
 * getChancleView inflates the layout and creates the list adapter, so it has to run before
 * setData. setData then flags the program that matches the saved playback and hands the list to
 * the adapter. A tap on a program whose live status isn't "0" makes it the only one flagged and
 * posts a MusicBean built from it through BusUtil. The channel name set beforehand is used for
 * matching and is also copied into each posted bean.
 */
package com.garravik.rsapp.ui.bottomVoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 切换可播放节目列表
 */

public class VoicePopChancleDataHelper implements AdapterView.OnItemClickListener {
    private BottomVoicePopup popup;
    private List<BottomVoiceBean.ProgramListBean> chanelData;
    private ListView chancleList;
    private ChancleListAdapter adapter;
    private static VoicePopChancleDataHelper instance;
    private Context context;
    private String ChannelName;
    private String channelId;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
    private String playDay="";
    private String selectedDay = "";
    private String playProgramId = "";

    public VoicePopChancleDataHelper(BottomVoicePopup popup) {
        this.popup = popup;
    }

    public View getChancleView(Context context) {
        this.context = context;
        chanelData = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.view_bottom_voice_chancle, null, false);
        iniView(view);
        return view;
    }

    private void iniView(View view) {
        chancleList = view.findViewById(R.id.chancleList);
        // The adapter receives this helper as well as the context.
        adapter = new ChancleListAdapter(context,VoicePopChancleDataHelper.this);
        chancleList.setAdapter(adapter);
        chancleList.setOnItemClickListener(this);
    }

    public void setData(List<BottomVoiceBean.ProgramListBean> chanelData) {
        this.chanelData = chanelData;
        // Flags are set before the adapter gets the list, so the first draw already shows the
        // matching program.
        findSameData();
        adapter.setChanelData(chanelData);
    }

    public void setChannelName(String channelName) {
        this.ChannelName = channelName;
    }

    public void setChannelId(String channelId){
        this.channelId = channelId;
    }

    public String getChannelId(){
        return this.channelId;
    }

    public void dissmiss(){
        popup.dissmiss();
    }

    private void findSameData() {
        MusicBean musicBean = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
        // Saved play state: only the value 1 starts matching, and the default 0 applies when
        // nothing is stored.
        int playState = (int) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "voicePlayState", 0);
        // Matching runs only while playback is active and the saved bean belongs to the channel
        // given to setChannelName; otherwise the flags stay as they arrived.
        if (playState == 1&&musicBean.channelName.equals(ChannelName)) {
            for (int i = 0; i < chanelData.size(); i++){
                BottomVoiceBean.ProgramListBean chanelBean = chanelData.get(i);
                // A program counts as playing only when both its start time and its program id
                // equal the saved bean's; for example, the same program id with a different start
                // time is cleared.
                if (!musicBean.live_start_time.equals(chanelBean.getLive_start_time()) || !musicBean.program_id.equals(chanelBean.getProgram_id())) {
                    chanelBean.setPlaying(false);
                } else {
                    chanelBean.setPlaying(true);
                }
            }
        }
    }

    /**
     * Makes the tapped row the only flagged one; a position outside the list clears every flag.
     */
    private void resetData(int position) {
        for (int i = 0; i < chanelData.size(); i++) {
            if (i == position) {
                chanelData.get(i).setPlaying(true);
            } else {
                chanelData.get(i).setPlaying(false);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BottomVoiceBean.ProgramListBean bean = chanelData.get(position);
        // Programs with live status "0" ignore taps: no flag changes and nothing is posted.
        if (bean.getLive_status().equals("0"))
            return;
        resetData(position);
        adapter.notifyDataSetChanged();

        // Posting the bean is the only output of a tap; this helper starts no playback itself.
        BusUtil.post(beanFormat(bean));
    }

    /**
     * Copies the program fields one to one into a new MusicBean and adds ChannelName, which stays
     * null if setChannelName was never called.
     */
    public MusicBean beanFormat(BottomVoiceBean.ProgramListBean bean){
        MusicBean musicBean = new MusicBean();
        musicBean.channelName = this.ChannelName;
        musicBean.program_name = bean.getProgram_name();
        musicBean.live_end_time = bean.getLive_end_time();
        musicBean.live_start_time = bean.getLive_start_time();
        musicBean.live_status = bean.getLive_status();
        musicBean.audio_url = bean.getAudio_url();
        musicBean.audio_id = bean.getAudio_id();
        musicBean.program_id = bean.getProgram_id();
        musicBean.is_live = bean.getIs_live();
        musicBean.img_url = bean.getImg_url();
        return musicBean;
    }
}
