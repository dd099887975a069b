/*
 * A touch-driven recorder button. A press starts the recorder, and moves track whether the finger
 * is in the cancel zone. A release or a system cancel goes through finish, which decides whether
 * the file is discarded or kept. The recorder's status callback supplies the elapsed time, used
 * for both length limits, and the level shown to the listener. A kept recording reaches the
 * listener through the recorder's onStop. Each state change updates the button text and the
 * listener's hint together.
 */
package com.garravik.rsapp.common.view.intput.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.garravik.rsapp.common.utils.AudioRecoderUtils;

/**
 * 按住说话
 * Records while held. Sliding the finger up out of the button and letting go cancels; a recording
 * shorter than MIN_SECONDS is dropped; at MAX_SECONDS it ends by itself. The listener gets the
 * hint text for each state, the level (1 to 7) while recording, and the finished file. While
 * setHasRecordPromission(false) holds, a press records nothing.
 */
public class AudioRecordButton extends Button {

    private static final float MIN_SECONDS = 1f;
    private static final int MAX_SECONDS = 60;
    /**
     * The finger must be more than 50px above the top edge, or beyond either side, to enter the
     * cancel zone.
     */
    private static final int CANCEL_DISTANCE = 50;

    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_RECORDING = "松开 结束";
    private static final String TEXT_WANT_CANCEL = "松开手指，取消发送";

    private final AudioRecoderUtils mRecoder = new AudioRecoderUtils();
    private AudioFinishRecorderListener mListener;
    private boolean mRecording;
    private boolean mWantCancel;
    /**
     * Elapsed time in seconds, set only by the recorder's updates. A release before the first
     * update leaves it at 0, so the take counts as too short.
     */
    private float mSeconds;
    private boolean mHasRecordPromission = true;

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);

        default void onVoiceChange(int level) {
        }

        default void onChangHitText(String text) {
        }

        default void showToast(String msg) {
        }
    }

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(TEXT_NORMAL);
        mRecoder.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                mSeconds = time / 1000f;
                // For example, 45 dB gives (int) 3.5 + 1 = 4, and 90 dB or more gives 8, held down
                // to 7.
                if (mListener != null) {
                    // 0 to 90 dB spread over levels 1 to 7.
                    mListener.onVoiceChange(Math.max(1, Math.min(7, (int) (db / 90 * 7) + 1)));
                }
                // Reaching 60 seconds ends the take as a normal release would, so it is kept. The
                // finger's later release finds mRecording false and does nothing.
                if (mSeconds >= MAX_SECONDS) {
                    finish(false);
                }
            }

            @Override
            public void onStop(String filePath) {
                if (mListener != null) {
                    mListener.onFinished(mSeconds, filePath);
                }
            }
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.mListener = listener;
    }

    public void setHasRecordPromission(boolean hasRecordPromission) {
        this.mHasRecordPromission = hasRecordPromission;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without permission the press is still consumed (true is returned below), but no
                // recorder starts and later events find mRecording false.
                if (!mHasRecordPromission) {
                    break;
                }
                mRecording = true;
                mWantCancel = false;
                mSeconds = 0;
                mRecoder.startRecord();
                changeText(TEXT_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRecording) {
                    boolean outside = event.getY() < -CANCEL_DISTANCE || event.getX() < 0 || event.getX() > getWidth();
                    // The text and hint change only when the finger crosses the zone border, not
                    // on every move.
                    if (outside != mWantCancel) {
                        mWantCancel = outside;
                        changeText(outside ? TEXT_WANT_CANCEL : TEXT_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                finish(mWantCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A gesture the system takes away is always discarded.
                finish(true);
                break;
            default:
                break;
        }
        return true;
    }

    private void finish(boolean cancel) {
        // Guards against a second finish, such as a release after the 60-second stop, or a release
        // from a press that never started recording.
        if (!mRecording) {
            return;
        }
        mRecording = false;
        if (cancel) {
            mRecoder.cancelRecord();
        } else if (mSeconds < MIN_SECONDS) {
            mRecoder.cancelRecord();
            if (mListener != null) {
                mListener.showToast("录音时间太短");
            }
        } else {
            mRecoder.stopRecord();
        }
        changeText(TEXT_NORMAL);
    }

    private void changeText(String text) {
        setText(text);
        if (mListener != null) {
            mListener.onChangHitText(text);
        }
    }
}
