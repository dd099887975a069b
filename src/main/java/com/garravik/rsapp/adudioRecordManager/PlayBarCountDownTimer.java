/*
 * Counts down a fixed duration and, on each tick, posts the elapsed whole seconds followed by a
 * false flag on the EventBus. onFinish posts nothing.
 */
package com.garravik.rsapp.adudioRecordManager;

import android.os.CountDownTimer;

import org.greenrobot.eventbus.EventBus;

public class PlayBarCountDownTimer extends CountDownTimer {

    long mAllTime;

    public PlayBarCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mAllTime = millisInFuture;
        System.out.println("\u521d\u59cb\u5316\u5012\u8ba1\u65f6\u5b9a\u65f6\u5668");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: with mAllTime 60000 and 45000 ms left, (60000 - 45000) / 1000 = 15 seconds
        // elapsed.
        int progress = (int) (mAllTime - millisUntilFinished) / 1000;
        EventBus.getDefault().post(progress);
        EventBus.getDefault().post(false);
    }

    @Override
    public void onFinish() {

    }
}
