/*
 * An Android Service that plays audio with the WlMusic player, driven by start intents carrying a
 * source URL and program ID. Each onStartCommand reads the shared "voicePlayState" preference and
 * compares the request with the previous URL and program ID to choose between pausing, resuming,
 * stopping or loading a new source, then sets the player callbacks and calls prePared(). The
 * callbacks write state values (1 playing, 2 paused, 3 loading, 4 stopped by focus loss or denied
 * focus, 0 finished, -1 error) and post one reused MusicEvent on the bus. Focus is requested only
 * when playback is about to start or resume, and any focus loss calls stop().
 */
package com.garravik.rsapp.ui.bottomVoice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.garravik.rsapp.common.eventbean.EventType;
import com.garravik.rsapp.common.eventbean.MusicEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.AudiosApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.LogUtil;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.ywl5320.libmusic.WlMusic;
import com.ywl5320.listener.OnCompleteListener;
import com.ywl5320.listener.OnErrorListener;
import com.ywl5320.listener.OnLoadListener;
import com.ywl5320.listener.OnPauseResumeListener;
import com.ywl5320.listener.OnPreparedListener;
import com.ywl5320.listener.OnVolumeDBListener;

import java.util.List;

import static com.garravik.rsapp.common.utils.SharePreferenceUtil.SPFILENAME.BASE_FILE;

public class MyVoiceService extends Service{

    private static final String TAG = "MyVoiceService";
    /**
     * Obtained from WlMusic.getInstance() here and again on every start command.
     */
    private WlMusic wlMusic;
    /**
     * 上一次播放的地址
     */
    private String lastVoiceUrl = "";
    /**
     * Together with lastVoiceUrl this identifies the previous request; both start empty, so the
     * first request never counts as "the same item", and an empty lastVoiceUrl also picks
     * setSource over playNext.
     */
    private String lastProgramId = "";

    private String voiceUrl;
    private boolean isBook;
    private String programId;
    private boolean isMainACT;

    /**
     * One event object shared by every callback; its type and payload are overwritten just before
     * each post.
     */
    private MusicEvent musicEvent;
    private MusicPlayUtils playUtils;
    private AudioManager mAudioManager;



    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i(TAG,"已经创建了。");
        wlMusic = WlMusic.getInstance();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is driven only by start intents.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wlMusic != null) {
            // stop also writes state 4 and posts an AUDIOFOCUS_LOSS event to subscribers.
            stop();
        }
    }

    public boolean getMusiceFocus(){
        // Stores mAudioManager, which stop and the error and completion callbacks use to abandon
        // focus.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (null != mAudioFocusChange) {
            int result = mAudioManager.requestAudioFocus(mAudioFocusChange,AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
                return true;
            }
        }
        return false;
    }

    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    // Regaining focus does nothing; playback resumes only when another start
                    // command arrives.
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Every kind of loss, even a duckable transient one, stops playback.
                    stop();
                    break;
            }
        }
    };


    private void stop() {

        if(mAudioManager!=null){
            mAudioManager.abandonAudioFocus(mAudioFocusChange);//放弃焦点
        }

        if (musicEvent == null) {
            musicEvent = new MusicEvent(EventType.AUDIOFOCUS_LOSS, "");
        } else {
            musicEvent.setEventType(EventType.AUDIOFOCUS_LOSS);
            musicEvent.setObject("");
        }
        // State 4 makes the next start command load the requested URL with playNext.
        SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 4);
        wlMusic.stop();
        BusUtil.post(musicEvent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try{
            // If reading the extras throws, the fields keep the values from the previous command.
            voiceUrl = intent.getStringExtra("voiceUrl");
            isBook = intent.getBooleanExtra("isBook",false);
            programId = intent.getStringExtra("programId");
            isMainACT = intent.getBooleanExtra("isMainACT",false);
            wlMusic = WlMusic.getInstance();
            wlMusic.setPlayCircle(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        // An empty URL shows a toast and leaves the player and state untouched.
        if (TextUtils.isEmpty(voiceUrl)) {
            ToastUtil.show("播放地址为空");
            return super.onStartCommand(intent, flags, startId);
        }
        int voicePlayState=(int) SharePreferenceUtil.get(BASE_FILE,"voicePlayState",0);
        switch (voicePlayState){
            case 4://失去焦点暂停
                wlMusic.playNext(voiceUrl);
                break;
            case 3://正在准备中
                // Tapping the same URL and program while loading counts as a stop; e.g. last
                // "a"/"p1" and request "a"/"p1" stops, while "b"/"p1" switches. A null programId
                // never matches, since equals(null) is false.
                if(TextUtils.equals(voiceUrl,lastVoiceUrl)&&lastProgramId.equals(programId)){
                    stop();//点的是停止按钮
                }else{
                    wlMusic.playNext(voiceUrl);
                }
                break;
            case 2://暂停 点击其他节目播放
                // State 1 is written only when focus is granted; when it is denied the state
                // stays 2 and nothing resumes.
                if(TextUtils.equals(voiceUrl,lastVoiceUrl)&&lastProgramId.equals(programId)){
                    //简单点说是点中了
                    if(getMusiceFocus()){
                        SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 1);
                        wlMusic.resume();
                    }else{
                        ToastUtil.show("声音焦点失去");
                    }
                }else {
                    // An empty lastVoiceUrl means no source was set since this service was
                    // created, so the first source uses setSource; later ones use playNext.
                    if(lastVoiceUrl.equals("")){
                        wlMusic.setSource(voiceUrl);
                        wlMusic.setPlayCircle(false);
                        wlMusic.setVolume(100);
                    }else {
                        wlMusic.playNext(voiceUrl);
                    }
                }
                break;
            case 1://正在播放中
                if(TextUtils.equals(voiceUrl,lastVoiceUrl)&&lastProgramId.equals(programId)){
                    //简单点说是点中了
                    wlMusic.pause();
                }else{
                    if(lastVoiceUrl.equals("")){
                        wlMusic.setSource(voiceUrl);
                        wlMusic.setPlayCircle(false);
                        wlMusic.setVolume(100);
                    }else {
                        wlMusic.playNext(voiceUrl);
                    }
                }
                break;
            case 0://还美开始
            case -1://播放失败被终止
            case -2://调用stop或者播放成功之后
                // States that mean nothing is loaded set the source from scratch.
                wlMusic.setSource(voiceUrl);
                wlMusic.setPlayCircle(false);
                wlMusic.setVolume(100);
                break;
        }

        // The listeners are set on every command, before prePared is called.
        wlMusic.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtil.e("onPrepared.................");
                // State 1 and MUSIC_PLAYING are set only when focus is granted. When focus is
                // denied, state 4 makes the next tap load the item again.
                if(getMusiceFocus()){
                    // State 1 and MUSIC_PLAYING are set before start, then the play record is
                    // uploaded.
                    SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 1);
                    if(musicEvent ==null)
                    {
                        musicEvent = new MusicEvent(EventType.MUSIC_PLAYING,"");
                    }else {
                        musicEvent.setEventType(EventType.MUSIC_PLAYING);
                        musicEvent.setObject("");
                    }
                    BusUtil.post(musicEvent);
                    wlMusic.start();
                    postPlayRecord();
                }else{
                    SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 4);
                    ToastUtil.show("失去声音焦点");
                }

            }
        });

        wlMusic.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.e("onError.................");
                // State -1 lets the next command set the source again through the -1 branch.
                SharePreferenceUtil.put(BASE_FILE, "voicePlayState", -1);
                if(mAudioManager!=null){
                    mAudioManager.abandonAudioFocus(mAudioFocusChange);
                }
                if(musicEvent ==null)
                {
                    musicEvent = new MusicEvent(EventType.MUSIC_ERROR,msg);
                }else {
                    musicEvent.setEventType(EventType.MUSIC_ERROR);
                    musicEvent.setObject(msg);
                }
                BusUtil.post(musicEvent);
            }
        });

        wlMusic.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad(boolean load) {
                LogUtil.e("onLoad................." + load);
                if(load){
                    // Only load == true writes state 3; load == false leaves the state as it was.
                    SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 3);
                    Log.i("wang","加载中");
                }
                if(musicEvent ==null)
                {
                    musicEvent = new MusicEvent(EventType.MUSIC_LOAD,load);
                }else {
                    musicEvent.setEventType(EventType.MUSIC_LOAD);
                    musicEvent.setObject(load);
                }
                BusUtil.post(musicEvent);
            }
        });

        wlMusic.setOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete() {
                LogUtil.e("onComplete.................");
                if(mAudioManager!=null){
                    mAudioManager.abandonAudioFocus(mAudioFocusChange);
                }
                // State 0 makes the next command treat the item as not yet started.
                SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 0);
                if(musicEvent ==null)
                {
                    musicEvent = new MusicEvent(EventType.MUSIC_COMPLETE,true);
                }else {
                    musicEvent.setEventType(EventType.MUSIC_COMPLETE);
                    musicEvent.setObject(true);
                }
                BusUtil.post(musicEvent);
            }
        });

        wlMusic.setOnPauseResumeListener(new OnPauseResumeListener() {
            @Override
            public void onPause(boolean pause) {
                if(pause){
                    // Only a pause writes state 2; a resume leaves the state, which case 2 set to
                    // 1 before resuming.
                    SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 2);

                }
                LogUtil.e("onPause................." + pause);
                if(musicEvent ==null)
                {
                    musicEvent = new MusicEvent(EventType.MUSIC_PAUSE_RESUME_RESULT,pause);
                }else {
                    musicEvent.setEventType(EventType.MUSIC_PAUSE_RESUME_RESULT);
                    musicEvent.setObject(pause);
                }
                BusUtil.post(musicEvent);
            }
        });
        wlMusic.setOnVolumeDBListener(new OnVolumeDBListener() {
            @Override
            public void onVolumeDB(int db) {
                LogUtil.e("onVolumeDB................." + db);
            }
        });
        // Called after every branch of the switch, including the pause, resume and stop paths.
        wlMusic.prePared();
        // Remembered for the same-item comparison on the next command.
        lastVoiceUrl = voiceUrl;
        lastProgramId = programId;
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 上传埋点
     */
    private void postPlayRecord() {
        // Sends the current voiceUrl; on success MUSIC_PLAYING is posted again through the shared
        // event.
        AudiosApi.postRadioPlayRecord(voiceUrl, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                Log.i("wang", "上传数据");
                if (musicEvent == null) {
                    musicEvent = new MusicEvent(EventType.MUSIC_PLAYING, "");
                } else {
                    musicEvent.setEventType(EventType.MUSIC_PLAYING);
                    musicEvent.setObject("");
                }
                BusUtil.post(musicEvent);
            }
        });
    }
}
