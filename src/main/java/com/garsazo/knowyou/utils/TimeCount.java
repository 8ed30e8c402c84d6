package com.garsazo.knowyou.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the SMS button once a second; the button is disabled until the time is up.
 */
public class TimeCount extends CountDownTimer {

    private final TextView button;

    public TimeCount(Activity activity, long millisInFuture, TextView button) {
        super(millisInFuture, 1000);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取验证码");
    }
}
