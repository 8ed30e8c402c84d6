/*
 * Keeps the staff IM ids in Constant.KF_IDS current by fetching them from the server at once and
 * then every five minutes on a timer thread. The shared instance holds a single Timer, so repeated
 * starts do not stack extra fetches, and each successful fetch replaces the list's contents in
 * place.
 */
package com.garsazo.knowyou.utils;

import com.garsazo.knowyou.model.KfIds;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The task started after login: keeps the staff IM ids (Constant.KF_IDS) fresh, now and every
 * five minutes.
 */
public class TimerTaskUtils {

    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static final long PERIOD = 5 * 60 * 1000L;

    private static final TimerTaskUtils INSTANCE = new TimerTaskUtils();

    private Timer timer;

    public static TimerTaskUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Starts once; later calls (another login) leave the running task as it is.
     */
    public synchronized void startTimerTask() {
        if (timer != null) {
            return;
        }
        // A daemon thread, so the timer alone does not keep the process running.
        timer = new Timer("TimerTaskUtils", true);
        // An initial delay of 0 runs the first fetch right away; later runs follow every PERIOD.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadKfIds();
            }
        }, 0, PERIOD);
    }

    private void loadKfIds() {
        NetworkApi.createService().kfIds().compose(NetworkApi.applySchedulers(new BaseObserver<KfIds>() {
            @Override
            public void onSuccess(KfIds data) {
                // A null reply or missing list leaves the old ids in place, and the failure
                // handlers do nothing, so a failed fetch keeps the last known ids.
                if (data != null && data.getKfids() != null) {
                    Constant.KF_IDS.clear();
                    Constant.KF_IDS.addAll(data.getKfids());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        }));
    }
}
