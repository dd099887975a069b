package com.garravik.rsapp.common.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.garravik.rsapp.App;

import java.io.File;
import java.io.IOException;

/**
 * 录音
 * Records the microphone to an AAC file in the app's cache. While recording, the listener gets the
 * level and the elapsed time every 100 ms; stopRecord hands it the file.
 */
public class AudioRecoderUtils {

    private static final int UPDATE_INTERVAL = 100;
    /**
     * Amplitude taken as 0 dB, so silence gives about 0 and a loud voice about 60 to 90.
     */
    private static final int BASE = 1;

    private MediaRecorder mMediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    /**
     * A recording still running is cancelled first. A recorder that fails to start is released
     * and nothing is reported.
     */
    public void startRecord() {
        if (mMediaRecorder != null) {
            cancelRecord();
        }
        File dir = new File(App.getInstance().getCacheDir(), "record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        filePath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        mMediaRecorder = new MediaRecorder();
        try {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.setMaxDuration(1000 * 60 * 10);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startTime = System.currentTimeMillis();
            updateMicStatus();
        } catch (RuntimeException | IOException e) {
            LogUtil.e("录音失败 " + e.getMessage());
            release();
            new File(filePath).delete();
        }
    }

    /**
     * Ends the recording and hands the file to onStop. Does nothing when no recording is running,
     * so a second call is harmless.
     */
    public void stopRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        boolean saved = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet; the file is then unusable.
            saved = false;
        }
        release();
        if (!saved) {
            new File(filePath).delete();
        } else if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath);
        }
    }

    /**
     * Ends the recording and deletes the file without reporting it.
     */
    public void cancelRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // nothing recorded yet
        }
        release();
        new File(filePath).delete();
    }

    private void release() {
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void updateMicStatus() {
        if (mMediaRecorder == null) {
            return;
        }
        double ratio = (double) mMediaRecorder.getMaxAmplitude() / BASE;
        double db = 0;
        if (ratio > 1) {
            db = 20 * Math.log10(ratio);
        }
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(db, System.currentTimeMillis() - startTime);
        }
        // The listener may have stopped the recording.
        if (mMediaRecorder != null) {
            mHandler.postDelayed(mUpdateMicStatusTimer, UPDATE_INTERVAL);
        }
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * @param db   current level in dB
         * @param time milliseconds since the recording started
         */
        void onUpdate(double db, long time);

        /**
         * @param filePath the finished recording
         */
        void onStop(String filePath);
    }
}
