/*
 * Shows a bottom mini-player for the current program and starts playback through MyVoiceService.
 * When the view is created, it requests today's station list through AudiosApi. On success it
 * either renders the program stored through SharePreferenceUtil or, if none has an audio URL,
 * picks one from the first station and stores it. EventBus subscribers update the play icon and
 * buffer bar from playback events. A posted MusicBean is stored, rendered and played. The fields
 * data and titleList are shared between the fetch callback, creatMusicBean and isSameChannel.
 */
package com.garravik.rsapp.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.eventbean.BottomPlayerNoDataEvent;
import com.garravik.rsapp.common.eventbean.LivePlayProgramEvent;
import com.garravik.rsapp.common.eventbean.MusicEvent;
import com.garravik.rsapp.common.eventbean.PlayBookEvent;
import com.garravik.rsapp.common.eventbean.VoicePlayEvent;
import com.garravik.rsapp.common.glide.HolderType;
import com.garravik.rsapp.common.glide.ImageLoader;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.AudiosApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.ui.bottomVoice.BottomVoiceBean;
import com.garravik.rsapp.ui.bottomVoice.BottomVoicePopup;
import com.garravik.rsapp.ui.bottomVoice.MusicBean;
import com.garravik.rsapp.ui.bottomVoice.MyVoiceService;
import com.garravik.rsapp.ui.home.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottomPlayerFragment extends Fragment implements View.OnClickListener {
    View rootView;
    TextView bottomChannel;
    TextView playTime;
    TextView bottomTitle;
    ImageView bottomImg;
    ImageView bottomList;
    ProgressBar buffBar;
    /**
     * dateTimeFormat parses the stored start and end times, dateFormat gives today's date for the
     * request and for titleList, and timeFormat renders them as HH:mm.
     */
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    ImageView playVoice;
    BottomVoicePopup bottomVoicePopup;
    private MusicBean finalMusicBean;
    /**
     * Stays an empty list until the station request succeeds. After that it holds the server's
     * stations, which creatMusicBean and isSameChannel read.
     */
    private List<BottomVoiceBean> data;
    /**
     * Index 0 is always today's date string and the station names follow it. isSameChannel
     * compares against index 0.
     */
    private List<String> titleList;
    /**
     * True only for playback triggered by a MusicBean event. In that case the service is started
     * only when the host is MainActivity. The play button resets it to false.
     */
    private boolean force = false;
    private MusicBean currentMusic;

    /**
     * These hold the same text as the literal case labels in the MusicEvent handler.
     */
    public String MUSIC_ERROR="music_error";
    public String MUSIC_LOAD="music_load";
    public String MUSIC_COMPLETE="music_complete";
    public String MUSIC_PAUSE_RESUME_RESULT="music_pause_resume_result";

    public static BottomPlayerFragment newInstance(){
        return  new BottomPlayerFragment();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_bottom_player, container, false);
        bottomChannel = rootView.findViewById(R.id.bottomChannel);
        playTime = rootView.findViewById(R.id.playTime);
        bottomTitle = rootView.findViewById(R.id.bottomTitle);
        bottomImg = rootView.findViewById(R.id.bottomImg);
        bottomList = rootView.findViewById(R.id.bottomList);
        playVoice = rootView.findViewById(R.id.playVoice);
        buffBar = rootView.findViewById(R.id.buffBar);
        bottomList.setOnClickListener(this);
        playVoice.setOnClickListener(this);
        // The fetch finishes asynchronously; its success callback later runs getData to fill the
        // views.
        getMusic2Save();
        // Paired with the unregister in onDestroy, so events are handled from view creation until
        // the fragment is destroyed.
        BusUtil.register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }

    /**
     * Starts true and becomes false at the first MusicBean event. From then on updaUI stops
     * restoring the icon from the stored voicePlayState and leaves it to the playback events.
     */
    private boolean isLoadData=true;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upSave(MusicBean item) {

        isLoadData=false;

        // The bean is stored before startPlayMusic, because intoService reads the stored copy
        // rather than the item.
        saveUpMusic(item);

        force=true;
        startPlayMusic();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playOrPause(VoicePlayEvent event){
            // A playState of 0 shows the stop icon; any other value shows the playing icon.
            if (event.playState == 0) {
                playVoice.setImageResource(R.drawable.icon_video_stop);
            } else {
                playVoice.setImageResource(R.drawable.icon_video_playing);
            }
        Log.i("BottomPlayer", event.tag);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playOrPause(MusicEvent event){

        // Event types that match no case are ignored and leave the icon and buffer bar unchanged.
        switch (event.getEventType()) {
            case "music_error":
                playVoice.setImageResource(R.drawable.icon_video_stop);
                buffBar.setVisibility(View.GONE);
                Log.i("BottomPlayer", "播放错误");
                break;
            case "music_load":
                // For this type the payload is cast to boolean. True shows the buffer bar, false
                // hides it.
                boolean loading= (boolean) event.getObject();
                if(loading){
                    //显示加载
                    playVoice.setImageResource(R.drawable.icon_video_stop);
                    buffBar.setVisibility(View.VISIBLE);
                    Log.i("BottomPlayer", "加载中");
                }else{
                    buffBar.setVisibility(View.GONE);
                    Log.i("BottomPlayer", "加载结束");
                }

                break;
            case "music_complete":
                playVoice.setImageResource(R.drawable.icon_video_stop);
                buffBar.setVisibility(View.GONE);
                Log.i("BottomPlayer", "播放成功");
                break;
            case "music_playing":
                playVoice.setImageResource(R.drawable.icon_video_playing);
                buffBar.setVisibility(View.GONE);
                Log.i("BottomPlayer", "播放中");
                break;
            case "music_pause_resume_result":
                // Here the payload means paused when true, which shows the stop icon.
                boolean isPause= (boolean) event.getObject();
                if(isPause){
                    Log.i("BottomPlayer", "暂停播放");
                    playVoice.setImageResource(R.drawable.icon_video_stop);
                }else{
                    Log.i("BottomPlayer", "重新播放");
                    playVoice.setImageResource(R.drawable.icon_video_playing);
                }

                break;
            case "audiofocus_loss":
                Log.i("BottomPlayer", "焦点丢失");
                playVoice.setImageResource(R.drawable.icon_video_stop);
                buffBar.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bottomNodata(BottomPlayerNoDataEvent event){
        // A blank title means nothing has been rendered yet, so the station list is fetched again.
        // Otherwise the event is ignored.
        if(TextUtils.isEmpty(bottomTitle.getText().toString().trim())){
            getMusic2Save();
        }

    }

    public void saveUpMusic(MusicBean item) {
        SharePreferenceUtil.putMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE, item);
        updaUI(item);

    }

    private void startPlayMusic() {


        // With force set (MusicBean event), the service starts only under MainActivity. Without it
        // (play button), the service always starts.
        if(force){
            if(getActivity() instanceof MainActivity){
                intoService();

            }
        }else{
            intoService();
        }


    }

    private void intoService() {
        // This reads the bean last stored by saveUpMusic. If none is stored, getMusic gives an
        // empty bean, and the service gets empty values.
        currentMusic = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
        // The "force" extra is always true, whatever the force field holds. isMainACT tells the
        // service whether the host is MainActivity.
        Intent intent = new Intent(getActivity(), MyVoiceService.class);
        intent.putExtra("force", true);
        intent.putExtra("isBook", currentMusic.listenerBook);//播放类型
        intent.putExtra("voiceUrl", currentMusic.audio_url);
        intent.putExtra("programId", currentMusic.program_id);
        intent.putExtra("isMainACT", getActivity() instanceof MainActivity);
        getActivity().startService(intent);
        // After the service starts, a book posts PlayBookEvent and anything else posts
        // LivePlayProgramEvent.
        if(currentMusic.listenerBook){
            BusUtil.post(new PlayBookEvent());
        }else{
            BusUtil.post(new LivePlayProgramEvent());
        }

    }

    private String getPlayState(){
        currentMusic = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
        int playState = (int) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "voicePlayState", 0);
        // Only a non-book program whose stored voicePlayState is 1 yields a date: the first 10
        // characters of live_start_time, the yyyy-MM-dd part. Otherwise the popup receives an
        // empty string.
        if(playState== 1&&!currentMusic.listenerBook){
            return currentMusic.live_start_time.substring(0, 10);
        }
        return "";
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottomList:

                // The same button both closes an open popup and builds a new one. A new popup gets
                // the date from getPlayState.
                if (bottomVoicePopup != null && bottomVoicePopup.isShowing()) {
                    bottomVoicePopup.dissmiss();
                } else {
                    bottomVoicePopup = new BottomVoicePopup(rootView, getActivity(), getPlayState() , true,getChildFragmentManager());
                    bottomVoicePopup.showViewTop();
                }
                break;
            case R.id.playVoice:
                // Clearing force makes this click start the service whatever the host activity is.
                force = false;
                startPlayMusic();
                break;
        }
    }

    public void getData() {
        // A stored bean with an empty audio_url counts as no program, so one is built from the
        // fetched stations instead.
        MusicBean music = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
        if(music!=null){
            if(TextUtils.isEmpty(music.audio_url)){
                creatMusicBean();
            }else{
                updaUI(music);
            }
        }else{
            creatMusicBean();
        }

    }

    private void getMusic2Save(){
        Date date = new Date();
        titleList = new ArrayList<>();
        titleList.add(dateFormat.format(date));
        data = new ArrayList<>();
        // The first argument is an empty string and the second is today's date. getData runs only
        // on success with a non-null list.
        AudiosApi.bottomVoice("", dateFormat.format(date), new JsonCallback<List<BottomVoiceBean>>() {
            @Override
            public void onMySuccess(List<BottomVoiceBean> bottomVoiceBeans) {
                data = bottomVoiceBeans;
                if(data!=null){
                    // After this loop, titleList is [today, first station name, second station
                    // name, ...].
                    for (int i = 0; i < data.size(); i++) {
                        titleList.add(data.get(i).getRadio_name());
                    }
                    getData();
                }

            }


        });
    }
    private void creatMusicBean() {
        // Only the first station is used, so this needs at least one station in data.
        BottomVoiceBean bottomVoiceBean = data.get(0);
        String radioName = bottomVoiceBean.getRadio_name();
        List<BottomVoiceBean.ProgramListBean> programList = bottomVoiceBean.getProgram_list();
        if(programList!=null&&programList.size()>0){
            for (int i = 0; i < programList.size(); i++) {
                BottomVoiceBean.ProgramListBean bean = programList.get(i);
                // The first program with live_status "1" is taken and the loop stops. If none is
                // live, the last program is taken. For statuses "0","1","0" index 1 is chosen; for
                // "0","0" also index 1, the last.
                if (bean.getLive_status().equals("1")) {
                    MusicBean finalMusicBean = new MusicBean();
                    finalMusicBean.channelName = radioName;
                    //存储并更新界面
                    saveMusicBean(bean,finalMusicBean);
                    break;
                }else{
                    if(i==programList.size()-1){
                        MusicBean finalMusicBean = new MusicBean();
                        finalMusicBean.channelName = radioName;
                        //存储并更新界面
                        saveMusicBean(bean,finalMusicBean);
                    }
                }


            }
        }else{
            // With no programs, a blank bean is stored but nothing is rendered.
            MusicBean finalMusicBean = new MusicBean();
            SharePreferenceUtil.putMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE, finalMusicBean);
        }

    }

    /**
     * The channel name is set by the caller; this fills the program fields, then stores and
     * renders the bean through saveUpMusic.
     */
    private void saveMusicBean(BottomVoiceBean.ProgramListBean bean,MusicBean finalMusicBean) {
        finalMusicBean.program_name = bean.getProgram_name();
        finalMusicBean.live_end_time = bean.getLive_end_time();
        finalMusicBean.live_start_time = bean.getLive_start_time();
        finalMusicBean.live_status = bean.getLive_status();
        finalMusicBean.audio_url = bean.getAudio_url();
        finalMusicBean.audio_id = bean.getAudio_id();
        finalMusicBean.program_id = bean.getProgram_id();
        finalMusicBean.is_live = bean.getIs_live();
        finalMusicBean.img_url = bean.getImg_url();
        saveUpMusic(finalMusicBean);
    }

    private void updaUI(MusicBean finalMusicBean) {
        this.finalMusicBean = finalMusicBean;
        if(isLoadData){
            // Stored voicePlayState 1 shows the playing icon and 3 shows the buffer bar; any other
            // value shows the stop icon.
            int playState = (int) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "voicePlayState", 0);
            if (playState == 1) {//播放中
                playVoice.setImageResource(R.drawable.icon_video_playing);
            } else if(playState==3){//加载中
                buffBar.setVisibility(View.VISIBLE);
            } else {
                playVoice.setImageResource(R.drawable.icon_video_stop);
            }
        }

        bottomChannel.setText(this.finalMusicBean.channelName);
        String live_start_time = this.finalMusicBean.live_start_time;
        String live_end_time = this.finalMusicBean.live_end_time;
        // If either time is present, both are parsed and shown as HH:mm. A start ending in
        // 08:00:00 and an end ending in 09:30:00 show "08:00 - 09:30". With neither time present,
        // the bean's chapterTime is shown instead.
        if (!TextUtils.isEmpty(live_start_time) || !TextUtils.isEmpty(live_end_time)) {
            Date start = getDate(live_start_time);
            Date end = getDate(live_end_time);
            String live_start_time1 = timeFormat.format(start);
            String live_end_time1 = timeFormat.format(end);
            playTime.setText(live_start_time1 + " - " + live_end_time1);
        } else {
            playTime.setText(finalMusicBean.chapterTime);
        }
        new ImageLoader(getActivity(), bottomImg, finalMusicBean.img_url).holderType(HolderType.HOLDER_HEAD).circle().show();


        // A book shows its program name as is. A live program gets one of two prefixes, depending
        // on isSameChannel.
        if (this.finalMusicBean.listenerBook) {
            bottomTitle.setText(this.finalMusicBean.program_name);
        } else {
            if (isSameChannel(this.finalMusicBean)) {
                bottomTitle.setText("正在直播：" + this.finalMusicBean.program_name);
            } else {
                bottomTitle.setText("往期录播：" + this.finalMusicBean.program_name);
            }
        }
    }

    private Date getDate(String str) {
        try {
            return dateTimeFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that fails to parse yields the current time, so the displayed time becomes now.
        return new Date();
    }

    /**
     * True only when the program started today and today's station with the same channel name
     * lists a program that has live_status "1" and the same program_id. Returns false otherwise,
     * including when no station name matches.
     */
    private boolean isSameChannel(MusicBean bean) {
        String live_start_time = bean.live_start_time;
        String channelName = bean.channelName;
        // The first 10 characters are the yyyy-MM-dd part of the start time, compared with today's
        // date stored at titleList index 0.
        if (live_start_time.substring(0, 10).equals(titleList.get(0))) {
            for (int i = 0; i < data.size(); i++) {
                BottomVoiceBean bottomVoiceBean = data.get(i);
                if (bottomVoiceBean.getRadio_name().equals(channelName)) {
                    List<BottomVoiceBean.ProgramListBean> programList = bottomVoiceBean.getProgram_list();
                    for (int j = 0; j < programList.size(); j++) {
                        BottomVoiceBean.ProgramListBean programListBean = programList.get(j);
                        if (programListBean.getLive_status().equals("1") && TextUtils.equals(programListBean.getProgram_id(), bean.program_id)) {
                            return true;
                        }
                    }
                } else {
                    continue;
                }
            }
            return false;
        } else {
            return false;
        }
    }

}
