/*
 * Starts a CountDownTimer that ticks once a second and writes into the given TextView until it
 * ends.
 */
package com.dalravo.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时工具
 */
public class TimerUtils {

    /**
     * 在TextView上倒数显示剩余秒数，结束后显示“重新发送”
     *
     * @param millis 倒计时毫秒数
     */
    public static void setTimerToTextView(final TextView textView, long millis) {
        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59600 ms left shows "59s".
                textView.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                textView.setText("重新发送");
            }
        }.start();
    }
}
