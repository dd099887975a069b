/*
 * Wraps one shared ExoMedia AudioPlayer in static state so the app plays a single stream at a
 * time. The two-argument play() resets the player, points it at a URL and prepares it
 * asynchronously; the prepared callback starts playback, posts the programme on the EventBus and
 * restarts the play bar timer. The three-argument play() reaches the same start through a
 * seek-completion callback. mIsPrepare is a busy flag shared by both play() overloads and stop(),
 * so play calls made while a preparation or seek is pending are dropped. A phone-state listener,
 * attached by beginPhoneStateListener(), pauses playback for calls and can resume it afterwards.
 */
package com.garravik.rsapp.adudioRecordManager;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.devbrackets.android.exomedia.AudioPlayer;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.garravik.rsapp.CustomView.PlayBarLayout;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.datatype.PorgrammeList;
import com.garravik.rsapp.volleyHelper.ApplicationController;

import org.greenrobot.eventbus.EventBus;

public class MyMediaPlayer {

    /**
     * playUrl is only read and written through its accessors and play(); oldPlayUrl is compared
     * with the incoming URL to avoid restarting a stream that is already playing.
     */
    private static String playUrl = "";
    private static String oldPlayUrl = "";
    /**
     * True from prepareAsync or seekTo until the matching callback, an error callback or stop()
     * clears it.
     */
    private static boolean mIsPrepare = false;
    /**
     * Only pauseMedia, startMedia, resetMeadia and the setter change this; pauses made by the call
     * listener leave it untouched.
     */
    private static boolean mIsPaused = false;

    private static AudioPlayer instance = new AudioPlayer(ApplicationController.getInstance().getContext());

    private static PorgrammeList.Programme sProgramme;

    public static PorgrammeList.Programme getProgramme() {
        return sProgramme;
    }

    public static void setProgramme(PorgrammeList.Programme programme) {
        sProgramme = programme;
    }

    /**
     * Rebuilds the player only if the field is null, since the static initializer already creates
     * one when the class loads.
     */
    public static AudioPlayer getInstance() {

        if (null == instance) {
            instance = new AudioPlayer(ApplicationController.getInstance().getContext());
        }

        return instance;
    }

    /**
     * Remembers across call states whether playback should restart once the line goes idle.
     */
    private static boolean mResumeAfterCall = false;

    // Create a PhoneStateListener to watch for call state changes
    private static PhoneStateListener mPhoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                // ORed with the old value so that ringing followed by off-hook keeps the true set
                // while ringing, even though the player is already paused by then.
                mResumeAfterCall = (instance.isPlaying() || mResumeAfterCall);
                if (instance != null) {
                    instance.pause();
                }
            }
            // If the phone is off hook, leave playback paused
            else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                mResumeAfterCall = (instance.isPlaying() || mResumeAfterCall);
                if (instance != null) {
                    instance.pause();
                }
            }

            // If the state is idle, resume playback, then reset mResumeAfterCall
            else if (state == TelephonyManager.CALL_STATE_IDLE) {
                // If a programme is loaded, then try to resume it
                if (mResumeAfterCall) {
                    // Resumes only if a programme is still set, so calling stop() during the call,
                    // which clears sProgramme, prevents the restart.
                    if (instance != null && sProgramme != null) {
                        instance.start();
                    }
                    mResumeAfterCall = false;
                }
            }
        }

    };

    /**
     * Has to be called before the listener receives any call-state events.
     */
    public static void beginPhoneStateListener() {
        TelephonyManager tmgr = (TelephonyManager) ApplicationController.getInstance().getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);

        tmgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public static String getPlayUrl() {
        return playUrl;
    }

    public static void setPlayUrl(String playUrl) {
        MyMediaPlayer.playUrl = playUrl;
    }

    /**
     * Resets the player only when it is playing or preparing, but always clears the busy flag and
     * the programme so the next play() is accepted.
     */
    public static void stop() {
        if (instance.isPlaying() || mIsPrepare) {
            instance.reset();
        }
        mIsPrepare = false;
        sProgramme = null;
    }

    public static void play(final String webUrl, final PorgrammeList.Programme programme) {
        // Ignored while a preparation is pending, or when this URL is already playing; a different
        // URL, or the same URL while paused, starts a fresh load.
        if (mIsPrepare || (oldPlayUrl.equals(webUrl) && instance.isPlaying())) {
            return;
        }
        oldPlayUrl = webUrl;
        playUrl = webUrl;
        sProgramme = programme;
        if (instance.isPlaying()) {
            instance.reset();
        }
        // This reset runs on every path, so the player is always reset before setDataSource.
        instance.reset();
        instance.setAudioStreamType(AudioManager.STREAM_MUSIC);
        instance.setDataSource(Uri.parse(webUrl));
        instance.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(Exception e) {
                mIsPrepare = false;
                // Uses DataManager's context, so setContext must have been called before playback
                // fails.
                Toast.makeText(DataManager.getInstance().getContext(), "\u64ad\u653e\u9519\u8bef\uff01", Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        instance.prepareAsync();
        // Stays true until onPrepared or onError clears it, which blocks further play calls
        // meanwhile.
        mIsPrepare = true;

        instance.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {

                instance.start();
                // Subscribers receive the Programme object itself and can tell from it which
                // programme started.
                EventBus.getDefault().post(programme);

                PlayBarLayout.initTimerCount();

                mIsPrepare = false;
            }
        });
    }

    /**
     * Plays from milliSeconds. Both branches start playback from the seek-completion listener,
     * never directly.
     */
    public static void play(final String webUrl, final PorgrammeList.Programme programme, final int milliSeconds) {
        if (mIsPrepare) {
            return;
        }
        // Registered before branching so that both branches start playback when their
        // seek finishes.
        instance.setOnSeekCompletionListener(new OnSeekCompletionListener() {
            @Override
            public void onSeekComplete() {
                instance.start();
                EventBus.getDefault().post(programme);

                PlayBarLayout.initTimerCount();

                mIsPrepare = false;
            }
        });


        // Example: seeking to 30000 in the stream already playing sets the busy flag and calls
        // seekTo; onSeekComplete then starts playback and clears the flag.
        if (oldPlayUrl.equals(webUrl) && instance.isPlaying()) {
            mIsPrepare = true;
            instance.seekTo(milliSeconds);
        } else {
            oldPlayUrl = webUrl;
            playUrl = webUrl;
            sProgramme = programme;
            if (instance.isPlaying()) {
                instance.reset();
            }
            instance.reset();
            instance.setAudioStreamType(AudioManager.STREAM_MUSIC);
            instance.setDataSource(Uri.parse(webUrl));
            instance.setOnErrorListener(new OnErrorListener() {
                @Override
                public boolean onError(Exception e) {
                    mIsPrepare = false;
                    Toast.makeText(DataManager.getInstance().getContext(), "\u64ad\u653e\u9519\u8bef\uff01", Toast.LENGTH_SHORT).show();
                    return false;
                }
            });

            instance.prepareAsync();
            mIsPrepare = true;

            instance.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared() {
                    // Playback starts once the seek completes
                    instance.seekTo(milliSeconds);
                }
            });
        }

    }

    public static void pauseMedia() {
        if (instance != null)
            instance.pause();
        mIsPaused = true;
    }

    public static void startMedia() {
        if (instance != null)
            instance.start();
        mIsPaused = false;
    }

    /**
     * Unlike stop(), this leaves mIsPrepare and sProgramme as they are.
     */
    public static void resetMeadia() {
        if (instance != null)
            instance.reset();
        mIsPaused = false;
    }

    public static boolean ismIsPaused() {
        return mIsPaused;
    }

    public static void setmIsPaused(boolean mIsPaused) {
        MyMediaPlayer.mIsPaused = mIsPaused;
    }
}
