/*
 * Fixes the tick interval at one second and forwards each tick and the finish to the callback.
 * Nothing runs until the inherited start() is called, and cancel() stops it.
 */
package com.belnotia.saas.utils;

import android.os.CountDownTimer;

/**
 * 验证码倒计时，每秒回调一次
 */
public class TimeCount extends CountDownTimer {

    private TimeCallback callback;

    public TimeCount(long millisInFuture, TimeCallback callback) {
        super(millisInFuture, 1000);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        callback.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }

    public interface TimeCallback {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
