package com.garsazo.knowyou.utils;

import android.app.ActivityThread;
import android.widget.Toast;

/**
 * Shows a short message on the application's context; durations of 3.5 s or more show long.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        showToast(msg, 2000);
    }

    public static void showToast(String msg, int durationMs) {
        Toast.makeText(ActivityThread.currentApplication(), msg,
                durationMs >= 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
