package com.dating.common.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Disables a resend button and counts down on it, then enables it again.
 */
public class CountDownHelper {
    public static void start(TextView view, long millis) {
        view.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                view.setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText("重新获取");
            }
        };
        timer.start();
    }
}
