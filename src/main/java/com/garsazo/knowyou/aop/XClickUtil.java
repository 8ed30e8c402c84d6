package com.garsazo.knowyou.aop;

import android.os.SystemClock;
import android.view.View;

/**
 * Tells a repeated click on the same view within the interval from a fresh one.
 */
public class XClickUtil {

    private static long lastClickTime;
    // 0 is no view's id (views without one have View.NO_ID), so the first click always passes.
    private static int lastClickViewId = 0;

    /**
     * True when the same view was last clicked less than intervalMillis ago; otherwise records
     * this click and returns false.
     */
    public static synchronized boolean isFastDoubleClick(View view, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        int viewId = view.getId();
        if (viewId == lastClickViewId && now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        lastClickViewId = viewId;
        return false;
    }
}
