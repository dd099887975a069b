/*
 * Plays one audio clip at a time from a URL or file path and toggles it between playing and
 * paused. It also swaps the caller's ImageView between a static icon, a spinning buffering image
 * and a frame animation. The single instance from getVoiceUtils shares one static MediaPlayer.
 * playSound creates that player lazily, registers its error, completion and prepared listeners,
 * and reuses it through reset for later URLs. playVoice compares the requested URL with playUrl to
 * choose between toggling the current clip and loading a new one; playUrl is cleared whenever
 * playback ends, fails or is stopped, so a later tap on the same URL loads it again.
 */
package com.garravik.rsapp.common.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.eventbean.VoicePlayEvent;

/**
 * 声音播放类，单例模式
 */
public class VoiceUtils {
    private static final String TAG = "VoiceUtils";
    private Animation rotaAnimation;// 旋转动画
    /**
     * True only between setAnimStart and setAnimStop; playVoice reads it to treat a repeat tap on
     * the same URL as a pause.
     */
    private boolean isStart = false;
    private static MediaPlayer mMediaPlayer;
    /**
     * Empty means nothing is loaded; playVoice compares the requested URL against this value.
     */
    private String playUrl = "";
    /**
     * Set only by pause(); setAnimStart, resume and loading a new URL clear it.
     */
    private boolean isPause; // 当前是否暂停状态
    // 获取系统的AudioManager来管理音频
    private AudioManager mAudioManager;

    /**
     * Context and views from the latest playVoice call; the listeners and animation helpers act on
     * these, so each call moves them to the new caller's views.
     */
    private Context context;
    private ImageView imgView;
    private TextView view;

    //播放左侧音乐或右侧音乐
    private String leftOrRight;

    private VoiceUtils() {
    }

    /**
     * The class loader initialises this holder, and so creates the instance, only on the first
     * getVoiceUtils call.
     */
    private static class VoiceUtilsHolder {
        private final static VoiceUtils voiceUtils = new VoiceUtils();
    }

    public static VoiceUtils getVoiceUtils() {
        return VoiceUtilsHolder.voiceUtils;
    }

    /**
     * 播放或暂停语音
     *
     * @param url    播放地址
     * @param iv     播放动画
     */
    public void playVoice(Context context, String url, TextView button, ImageView iv, String leftOrRight) {
        // The old ImageView must be reset before the fields below are overwritten, because
        // setAnimStop acts on whatever imgView currently holds.
        if (!playUrl.equals(url)) {
            setAnimStop();
        }
        this.leftOrRight = leftOrRight;
        this.context = context;
        this.view = button;
        this.imgView = iv;
        // Same URL: if playing, pause; if paused, resume through start(). If it is neither (still
        // preparing), the tap does nothing. Example: tap A loads it, a second tap pauses it, a
        // third tap resumes it.
        if (playUrl.equals(url)) {
            if (isStart) {
                pause();
                setAnimStop();
            } else if (isPause) {
                playUrl = url;
                setAnimStart();
                start();
            }
        } else {
            playUrl = url;
            // Clears a pause left over from the previous clip.
            isPause = false;
            playSound(url);
        }
    }

    /**
     * 开始前获取焦点
     */
    public boolean getMusiceFocus() {
        // Needs the context stored by playVoice. The manager is kept so that later teardown can
        // abandon focus, and the method returns true only when focus is granted.
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioFocusChange != null) {
            int requestFocus = mAudioManager.requestAudioFocus(mAudioFocusChange,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == requestFocus) {
                return true;
            }
        }

        return false;
    }

    /**
     * Starts only when focus is granted; otherwise it shows a toast, stores play state 0, posts a
     * VoicePlayEvent with state 0 and clears the stored music info.
     */
    private void start() {
        if (getMusiceFocus()) {
            mMediaPlayer.start();

        } else {
            ToastUtil.show("声音焦点获取失败，正在播放视频或其他音乐");
            SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "voicePlayState", 0);
            BusUtil.post(new VoicePlayEvent(0, "开始后播放后声音交掉获取失败" + System.currentTimeMillis()));
            SharePreferenceUtil.clearnMusicInfo(SharePreferenceUtil.SPFILENAME.BASE_FILE);//清理播放数据
        }
    }


    //反注册
    private void stop() {
        // Focus-loss teardown, reached from the focus listener.
        playUrl = "";
        clearVoice();
    }

    /**
     * Public full teardown. Because the player is released and set to null, the next playSound
     * builds a new one and registers fresh listeners.
     */
    public void clearVoice() {
        playUrl = "";
        stopLoadingAnim();
        setAnimStop();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mAudioFocusChange);
        }
    }

    // 动画停止
    private void setAnimStop() {
        // isStart is cleared even when there is no view to update.
        isStart = false;
        if (imgView != null) {
            imgView.clearAnimation();             // 停止动画
            // "left" selects the left icon; any other value selects the right-hand variant.
            if (leftOrRight.equals("left")) {
                imgView.setImageResource(R.drawable.icon_voice_playing_normal);
            } else {
                imgView.setImageResource(R.drawable.icon_voice_playing_normal_right);
            }
        }

    }

    // 动画开始
    private void setAnimStart() {
        isStart = true;
        isPause = false;
        // Removes the loading rotation before showing the animation list; the cast below requires
        // these drawables to be AnimationDrawables.
        imgView.clearAnimation();
        if (leftOrRight.equals("left")) {
            imgView.setImageResource(R.drawable.voice_animlist);
        } else {
            imgView.setImageResource(R.drawable.voice_animlist_right);
        }
        ((AnimationDrawable) imgView.getDrawable()).start();
    }

    /**
     * 加载动画
     */
    private void startLoadingAnim() {
        // The buffering image keeps spinning until the prepared, error or completion path replaces
        // it with another image.
        rotaAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_loading);
        imgView.setImageResource(R.drawable.buffering_circle_small);
        imgView.setAnimation(rotaAnimation);
    }

    /**
     * Only cancels the rotation and drops the reference; it leaves the image unchanged.
     */
    private void stopLoadingAnim() {
        if (rotaAnimation != null) {
            if (rotaAnimation.hasStarted()) {
                rotaAnimation.cancel();
            }
            rotaAnimation = null;
        }
    }

    private void playSound(final String url) {
        // Listeners are registered only when the player is created; later calls reset the existing
        // player back to idle so it accepts a new data source.
        if (mMediaPlayer == null) {

            mMediaPlayer = new MediaPlayer();
            // 设置错误监听
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Error path: give up focus, return the player to idle and clear playUrl, so
                    // the next tap reloads the clip.
                    if (mAudioManager != null) {
                        mAudioManager.abandonAudioFocus(mAudioFocusChange);
                    }
                    if (mMediaPlayer != null) {

                        try {
                            mMediaPlayer.reset();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        playUrl = "";


                        ToastUtil.show("播放失败");
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener, whose stop() would fail on the reset player.
                    setAnimStop();
                    return true;
                }
            });

            // 设置播放结束监听
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    // Completion path: return to the static icon, give up focus and reset the
                    // player for reuse.
                    setAnimStop();
                    if (mAudioManager != null) {
                        mAudioManager.abandonAudioFocus(mAudioFocusChange);
                    }
                    mMediaPlayer.stop();

                    try {
                        mMediaPlayer.reset();
                    } catch (Exception e) {
                        // If reset fails, the player is dropped so that the next playSound creates
                        // a new one.
                        mMediaPlayer = null;
                    } finally {

                        // Cleared in finally, so replaying the same URL always reloads it.
                        playUrl = "";
                    }

                }
            });

            // 设置播放准备监听
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // start() requests focus first, so isPlaying tells whether focus was granted;
                    // if it wasn't, the icon goes back to static and playUrl is cleared.
                    start();
                    stopLoadingAnim();
                    if (mp.isPlaying()) {
                        setAnimStart();
                    } else {
                        setAnimStop();
                        playUrl = "";
                    }
                }
            });
        } else {
            try {
                mMediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // The "http" prefix also matches https; such URLs go through a Uri with the context,
            // and anything else is treated as a path.
            if (url.startsWith("http")) {
                Uri uri = Uri.parse(url);
                mMediaPlayer.setDataSource(context, uri);
            } else {
                mMediaPlayer.setDataSource(url);// 设置播放地址
            }

            // Returns at once and onPrepared fires later; the loading animation covers the gap.
            mMediaPlayer.prepareAsync(); // 异步准备
            startLoadingAnim();
        } catch (Exception e) {
            // A failed setup clears playUrl, so tapping the same URL again retries the load.
            playUrl = "";
            e.printStackTrace();
        }
    }

    /**
     * AudioManager.OnAudioFocusChangeListener声音焦点改变监听
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only the two loss cases act, and both tear playback down through stop(); a duck
            // request is only logged.
            switch (focusChange) {
                // 重新获得焦点
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d(TAG, "AUDIOFOCUS_GAIN");
                    break;

                // 永久丢失焦点,如被其他播放器抢占
                case AudioManager.AUDIOFOCUS_LOSS:
                    Log.d(TAG, "AUDIOFOCUS_LOSS");
                    stop();
                    mAudioManager.abandonAudioFocus(mAudioFocusChange);
                    break;

                // 短暂丢失焦点，如来电
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT");
                    stop();
                    break;

                // 此时需降低音量
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");

                    break;
                default:
                    break;
            }
        }
    };


    /**
     * isPause is set only when the player was actually playing.
     */
    private void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * Unlike start(), this restarts the player without requesting audio focus.
     */
    private void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * Releases the player only; unlike clearVoice, it leaves playUrl, the animations and audio
     * focus as they are.
     */
    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

    }
}
