/*
 * A single shared object that plays one audio URL at a time through a static MediaPlayer and
 * reports progress through bus events and an integer "voicePlayState" preference. playMusic(url)
 * creates or resets the player and prepares it asynchronously; onPrepared seeks to the saved
 * position, and start() requests audio focus before threadPlay() starts playback on a
 * single-thread executor. onError, onCompletion and the focus listener reset or release the
 * player, give up focus and post a refresh event, choosing the book or live variant by isBook. The
 * state values are -2 stopped, -1 failed, 0 idle or finished, 1 playing, 2 paused, 3 preparing and
 * 4 paused by focus loss; setContext must be called before playMusic or getMusiceFocus, since both
 * use the context.
 */
package com.garravik.rsapp.ui.bottomVoice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garravik.rsapp.common.eventbean.BuffOverEvent;
import com.garravik.rsapp.common.eventbean.CurrentClickBookEvent;
import com.garravik.rsapp.common.eventbean.LivePlayProgramEvent;
import com.garravik.rsapp.common.eventbean.VoicePlayEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.ToastUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.garravik.rsapp.common.utils.SharePreferenceUtil.SPFILENAME.BASE_FILE;

/**
 * The player that playMusic creates is given this object as its error, prepared and completion
 * listener, so these three callbacks drive everything that happens after prepareAsync.
 */
public class MusicPlayUtils implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener{

    private static final String TAG = "MusicPlayUtils";
    private Context context;
    /**
     * Static and null until the first playMusic; setStop and clearMusic release it and set it back
     * to null, so the next playMusic builds a new player and registers the listeners again.
     */
    private static MediaPlayer mMediaPlayer;
    private String url;
    private AudioManager mAudioManager;
    /**
     * Position in milliseconds that onPrepared seeks to, saved by setPause; e.g. pausing at 42000
     * and replaying the same URL resumes at 42000, while a different URL resets it to 0.
     */
    private int curIndex = 0;
    private boolean isCommplate  = false;//是否已经播放完成
    /**
     * Set on a transient focus loss; it makes setPause write state 4 instead of 2, and a later
     * focus gain resumes only while it is set.
     */
    private boolean isLossFocusmin  = false;//是否失焦
    private boolean isBook;
    /**
     * Tasks run one after another on one background thread, so player.start() calls never overlap.
     */
    public ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    /**
     * The only instance is created by MusicUtilsHolder.
     */
    private MusicPlayUtils(){
    }

    public void setBook(boolean book) {
        isBook = book;
    }

    //当错误时调用此方法
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if(mAudioManager!=null){
            mAudioManager.abandonAudioFocus(mAudioFocusChange);
        }
        if(mMediaPlayer!=null){
            try {
                // reset puts the player back in the idle state so playMusic can set a new data
                // source; an exception here is swallowed so the notifications below still run.
                mMediaPlayer.reset();
            }catch (Exception e){
                e.printStackTrace();
            }
                ToastUtil.show("播放失败");
                SharePreferenceUtil.put(BASE_FILE,"voicePlayState",-1);
                BusUtil.post(new VoicePlayEvent(0,"播放失败"+System.currentTimeMillis()));
            SharePreferenceUtil.clearnMusicInfo(BASE_FILE);
            // Hides the buffering indicator that playMusic showed with BuffOverEvent(0).
            BusUtil.post(new BuffOverEvent(1));
        }
        if (isBook) {
            BusUtil.post(new CurrentClickBookEvent(""));//刷新节目单标识
        } else {
            BusUtil.post(new LivePlayProgramEvent());//刷新节目单
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    //准备完成时
    @Override
    public void onPrepared(MediaPlayer mp) {
        // State -2 is written by setStop and by a permanent focus loss, so a prepare that finishes
        // after either of them leaves the player unstarted.
        if (((int) SharePreferenceUtil.get(BASE_FILE, "voicePlayState", 0))==-2){//调用stop
            return;
        }
        if(mMediaPlayer!=null){
            // Resumes at the position saved by setPause, or at 0 for a newly chosen URL.
            mMediaPlayer.seekTo(curIndex);
            BusUtil.post(new BuffOverEvent(1));
            Log.i("wang","进入准备完成"+ System.currentTimeMillis());
            start();
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        if(mMediaPlayer!=null){
            // While this is true setStart does nothing, because the player below is reset and
            // cannot simply be restarted; start() clears it on the next successful play.
            isCommplate = true;
            mMediaPlayer.stop();
            try {
                mMediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(mAudioManager!=null){
            mAudioManager.abandonAudioFocus(mAudioFocusChange);
        }
        // State 0 makes the next tap start fresh instead of resuming.
        SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 0);
        BusUtil.post(new VoicePlayEvent(0,"播放完成"+System.currentTimeMillis()));
        if (isBook) {
            BusUtil.post(new CurrentClickBookEvent(""));//刷新节目单标识
        } else {
            BusUtil.post(new LivePlayProgramEvent());//刷新节目单
        }
    }

    /**
     * The instance is built the first time getMusicUtils touches this holder class, and the JVM
     * runs class initialisation once even across threads.
     */
    private static class MusicUtilsHolder{
        private static final MusicPlayUtils voiceUtils = new MusicPlayUtils();
    }

    public static MusicPlayUtils getMusicUtils(){
        return MusicUtilsHolder.voiceUtils;
    }

    public void setContext(Context contex){
        this.context = contex;
    }

    public void playMusic(String url){
        // The same URL keeps curIndex, so tapping a paused item again continues where it stopped.
        if (!TextUtils.equals(url, this.url)) {
            curIndex = 0;
        }
        this.url = url;
        playMusic();
    }

    public boolean getMusiceFocus(){
        // Also stores mAudioManager, which the other methods use to abandon focus; it stays null
        // until the first focus request.
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (null != mAudioFocusChange) {
            int result = mAudioManager.requestAudioFocus(mAudioFocusChange,AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            // Only AUDIOFOCUS_REQUEST_GRANTED counts; a delayed or failed grant returns false.
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called only from onPrepared, after the data source is ready.
     */
    private void start(){
        //获取播放器的音频焦点
        if (getMusiceFocus()) {
            isCommplate  = false;
            threadPlay();
        }else {
            ToastUtil.show("声音焦点获取失败，正在播放视频或其他音乐");
            // On denial the prepared player is left unstarted, and state 0 with cleared music info
            // makes the next tap load the item again.
            SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 0);
            BusUtil.post(new VoicePlayEvent(0, "声音焦点获取失败" + System.currentTimeMillis()));
            SharePreferenceUtil.clearnMusicInfo(BASE_FILE);
        }
    }

    private void threadPlay(){

        // State 1 and the event are posted before the background task actually starts the player.
        BusUtil.post(new VoicePlayEvent(1,"开始播放"+System.currentTimeMillis()));
        SharePreferenceUtil.put(BASE_FILE,"voicePlayState",1);
        SharePreferenceUtil.put(BASE_FILE, "musicPause", false);

        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the static field when the task runs, so a setStop between submit and run
                // leaves null here and start is skipped.
                MediaPlayer player = mMediaPlayer;
                if (player != null) {
                    player.start();
                }
            }
        });
    }
    public boolean isPlaying(){
        // A null player throws NullPointerException here, which is caught, so the method returns
        // false.
        try {
            if(mMediaPlayer.isPlaying()){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
       return false;
    }

    public void setPause(){
        if(this.mMediaPlayer!=null){
            if(isPlaying())
            {
                // Saved for onPrepared's seekTo when the same URL is played again.
                curIndex=mMediaPlayer.getCurrentPosition();
                mMediaPlayer.pause();
                // State 4 is written only for a focus-loss pause that interrupts a state other
                // than 2; a user pause stays 2, which the focus-gain handler treats as "do not
                // resume".
                if (((int) SharePreferenceUtil.get(BASE_FILE, "voicePlayState", 0)) == 2 || !isLossFocusmin) {
                    SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 2);
                } else {
                    //失去音频焦点
                    SharePreferenceUtil.put(BASE_FILE, "voicePlayState", 4);
                }
                SharePreferenceUtil.put(BASE_FILE, "musicPause", true);
            }
        }
    }
    public void setStop(){
        // State -2 and the focus release happen only when a player existed.
        if(mMediaPlayer!=null){
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer =null;
            SharePreferenceUtil.put(BASE_FILE,"voicePlayState",-2);
            if(mAudioManager!=null){
                mAudioManager.abandonAudioFocus(mAudioFocusChange);
            }
        }
    }
    public void setStart()
    {
        // Does nothing once playback completed (player reset) or after setStop or clearMusic
        // (player null).
        if(mMediaPlayer!=null&&!isCommplate )
        {
            mMediaPlayer.start();
            SharePreferenceUtil.put(BASE_FILE,"voicePlayState",1);
            SharePreferenceUtil.put(BASE_FILE, "musicPause", false);
        }
    }
    /**
     * Same release as setStop but writes no state; the caller sets it.
     */
    public void clearMusic(){
        if(mMediaPlayer!=null){
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer =null;
        }
        if(mAudioManager!=null){
            mAudioManager.abandonAudioFocus(mAudioFocusChange);
        }
    }



    /**
     * Shows buffering, then prepares asynchronously; onPrepared or onError continue the flow. If
     * setDataSource or prepareAsync throws, buffering is hidden and the state is set to -1.
     */
    private void playMusic() {
        // Shows buffering; onPrepared, onError or the catch below hides it again with
        // BuffOverEvent(1).
        BusUtil.post(new BuffOverEvent(0));//展示buff
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setOnErrorListener(this);
                mMediaPlayer.setOnCompletionListener(this);
                mMediaPlayer.setOnPreparedListener(this);
            } else {
                try {
                    // An existing player must be reset before setDataSource will accept a new
                    // source.
                    mMediaPlayer.reset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        try {
            Uri url1=Uri.parse(url);
            mMediaPlayer.setDataSource(context,url1 );
            mMediaPlayer.prepareAsync();
            // State 3 is written only after prepareAsync returned without throwing.
            SharePreferenceUtil.put(BASE_FILE,"voicePlayState",3);
        } catch (Exception e) {
            e.printStackTrace();
            BusUtil.post(new BuffOverEvent(1));
            SharePreferenceUtil.put(BASE_FILE,"voicePlayState",-1);
            BusUtil.post(new VoicePlayEvent(0,"播放失败"+System.currentTimeMillis()));
        }
    }

    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // Both transient losses set the flag before pausing, so setPause records state 4.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    isLossFocusmin = true;
                    setPause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT");
                    isLossFocusmin = true;
                    setPause();
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    // Only a pause caused by focus loss is resumed on gain; state 2 means the user
                    // paused, so playback stays stopped.
                    if (((int) SharePreferenceUtil.get(BASE_FILE, "voicePlayState", 0)) == 2) {
                        //如果暂停了 还是不播放
                    } else {
                        if (isLossFocusmin) {
                            isLossFocusmin = false;
                            setStart();
                            BusUtil.post(new VoicePlayEvent(1, "获取焦点" + System.currentTimeMillis()));
                        }
                    }
                    Log.d(TAG, "AUDIOFOCUS_GAIN");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    Log.d(TAG, "AUDIOFOCUS_LOSS");
                    // A permanent loss releases the player, gives up focus, hides buffering and
                    // writes -2 so a late onPrepared will not start it.
                    clearMusic();
                    mAudioManager.abandonAudioFocus(mAudioFocusChange);
                    BusUtil.post(new BuffOverEvent(1));   //异常关闭buff
                    BusUtil.post(new VoicePlayEvent(0,"焦点释放"+System.currentTimeMillis()));
                    SharePreferenceUtil.put(BASE_FILE, "voicePlayState", -2);
                    if(isBook){
                        BusUtil.post(new CurrentClickBookEvent(""));//刷新节目单标识
                    }else{
                        BusUtil.post(new LivePlayProgramEvent());
                    }
                    break;
            }
        }
    };

    public boolean isCommplate() {
        return isCommplate;
    }
}
