/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks. Each change
 * goes to every registered ad entry and then to one ForegroundListener. Changes are announced only
 * between start and reset; before start the flag updates silently, and start forces foreground and
 * tells all entries so. A stop counts as going to the background only when the process is no
 * longer foreground and no tracked visible ad view has window focus.
 */
package com.fn.adsdk.visibility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fn.adsdk.ad.AdNetworkEntry;

import java.util.Collection;

/**
 * 前后台监控器 - ForegroundMonitor
 *
 * 通过 Application.ActivityLifecycleCallbacks 监听应用前后台切换，
 * 同时结合广告位视图的窗口焦点判断广告可见性。
 * 状态变化时通知所有已注册的广告网络及前后台监听器。
 */
public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    public interface ForegroundListener {
        void onForegroundChanged(boolean inForeground);
    }

    private static ForegroundMonitor instance = new ForegroundMonitor();

    private ForegroundListener listener;

    private boolean started;
    private boolean inBackground;

    private ForegroundMonitor() {

    }

    public static ForegroundMonitor getInstance() {
        return instance;
    }

    private void setBackground(boolean background) {
        // Only a real change is acted on, so repeated activity starts or stops send nothing new.
        if (inBackground != background) {
            inBackground = background;

            if (started) {
                notifyBackgroundChange();

                // Ad entries hear the change before the listener, which resumes or pauses
                // playback.
                if (listener != null)
                    listener.onForegroundChanged(!background);
            }
        }
    }

    private void notifyBackgroundChange() {
        boolean inForeground = !inBackground;
        AdRegistry registry = AdRegistry.getInstance();
        Collection<AdNetworkEntry> entries = registry.getAll();

        for (AdNetworkEntry entry : entries)
            entry.getListener().onForegroundChanged(inForeground);
    }

    public void register(Context context) {
        // Any other context, such as an Activity, is ignored and no callbacks are registered.
        if (context instanceof Application) {
            Application application = (Application)context;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void setListener(ForegroundListener listener) {
        this.listener = listener;
    }

    public void reset() {
        started = false;
        // Clears state without notifying anyone; the listener must be set again before start for
        // changes to reach it.
        inBackground = false;
        listener = null;
    }

    public void start() {
        started = true;
        inBackground = false;
        notifyBackgroundChange();
    }

    ActivityManager.RunningAppProcessInfo getProcessInfo() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Fills in the importance of this process from the system's memory state.
        ActivityManager.getMyMemoryState(info);
        return info;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        setBackground(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Example: closing one activity while another is shown leaves importance at
        // IMPORTANCE_FOREGROUND, so background is false and nothing changes.
        int importance = getProcessInfo().importance;
        boolean background = importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

        AdRegistry registry = AdRegistry.getInstance();
        Collection<AdNetworkEntry> entries = registry.getVisible();

        // 任一被跟踪的可见广告视图持有窗口焦点时，不视为进入后台
        boolean windowFocus = false;

        for (AdNetworkEntry entry : entries) {
            if (!entry.isViewTracked())
                continue;

            View view = entry.getView();
            if (view != null && view.hasWindowFocus())
                windowFocus = true;
        }

        setBackground(background && !windowFocus);
    }
}
