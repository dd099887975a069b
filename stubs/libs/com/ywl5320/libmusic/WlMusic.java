/* Stand-in for WlMusic (com.ywl5320): not served here. Plays through android.media.MediaPlayer. */
package com.ywl5320.libmusic;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.ywl5320.listener.OnCompleteListener;
import com.ywl5320.listener.OnErrorListener;
import com.ywl5320.listener.OnLoadListener;
import com.ywl5320.listener.OnPauseResumeListener;
import com.ywl5320.listener.OnPreparedListener;
import com.ywl5320.listener.OnVolumeDBListener;

/**
 * One player for the app. setSource names what to play and prePared loads it (onLoad(true), then
 * onLoad(false) and onPrepared); start plays it. prePared does nothing while that source is already
 * loading, loaded or playing, and nothing after stop, which forgets the source. playNext drops what
 * plays and loads the given url. Completion releases the player but keeps the source. The volume
 * listener is kept but never called: MediaPlayer reports no level.
 */
public class WlMusic {
    private static final int IDLE = 0;
    private static final int PREPARING = 1;
    private static final int PREPARED = 2;
    private static final int PLAYING = 3;
    private static final int PAUSED = 4;

    private static WlMusic sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private int state = IDLE;
    private String source;
    private boolean playCircle;
    private int volume = 100;

    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnLoadListener onLoadListener;
    private OnCompleteListener onCompleteListener;
    private OnPauseResumeListener onPauseResumeListener;
    private OnVolumeDBListener onVolumeDBListener;

    public static synchronized WlMusic getInstance() {
        if (sInstance == null) {
            sInstance = new WlMusic();
        }
        return sInstance;
    }

    public void setSource(String source) {
        if (source != null && source.equals(this.source)) return;
        release();
        this.source = source;
    }

    public void setPlayCircle(boolean playCircle) {
        this.playCircle = playCircle;
        applySettings();
    }

    /**
     * @param percent 0 to 100
     */
    public void setVolume(int percent) {
        volume = Math.max(0, Math.min(100, percent));
        applySettings();
    }

    public void prePared() {
        if (source == null || state != IDLE) return;
        open();
    }

    public void playNext(String url) {
        release();
        source = url;
        if (source != null) open();
    }

    public void start() {
        if (state == PREPARED) {
            player.start();
            state = PLAYING;
        }
    }

    public void pause() {
        if (state == PLAYING) {
            player.pause();
            state = PAUSED;
            if (onPauseResumeListener != null) onPauseResumeListener.onPause(true);
        }
    }

    public void resume() {
        if (state == PAUSED) {
            player.start();
            state = PLAYING;
            if (onPauseResumeListener != null) onPauseResumeListener.onPause(false);
        }
    }

    public void stop() {
        release();
        source = null;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    public void setOnPauseResumeListener(OnPauseResumeListener listener) {
        onPauseResumeListener = listener;
    }

    public void setOnVolumeDBListener(OnVolumeDBListener listener) {
        onVolumeDBListener = listener;
    }

    private void open() {
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        state = PREPARING;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                if (p != player) return;
                state = PREPARED;
                applySettings();
                load(false);
                if (onPreparedListener != null) onPreparedListener.onPrepared();
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                if (p == player) fail(what, "MediaPlayer error " + what + ", extra " + extra);
                return true;
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                if (p != player) return;
                release();
                if (onCompleteListener != null) onCompleteListener.onComplete();
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer p, int what, int extra) {
                if (p != player) return false;
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) load(true);
                else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) load(false);
                return false;
            }
        });
        load(true);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(source);
            mp.setLooping(playCircle);
            mp.setVolume(volume / 100f, volume / 100f);
            mp.prepareAsync();
        } catch (final Exception e) {
            // Reported after the caller returns, as a failed load would be.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mp == player) fail(-1, String.valueOf(e.getMessage()));
                }
            });
        }
    }

    private void fail(int code, String msg) {
        release();
        if (onErrorListener != null) onErrorListener.onError(code, msg);
    }

    private void load(boolean load) {
        if (onLoadListener != null) onLoadListener.onLoad(load);
    }

    /**
     * A player still preparing takes the settings once it is prepared.
     */
    private void applySettings() {
        if (player != null && state != PREPARING) {
            player.setLooping(playCircle);
            player.setVolume(volume / 100f, volume / 100f);
        }
    }

    private void release() {
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            mp.release();
        }
        state = IDLE;
    }
}
