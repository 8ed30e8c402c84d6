package com.garsazo.knowyou.base;

import android.app.Activity;
import android.content.Intent;

import com.garsazo.knowyou.ui.activity.LoginActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens (each BaseActivity registers itself) so they can be closed together:
 * on exit, and when the login has expired.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    /**
     * Weak, since nothing removes a screen when it is destroyed.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public void finishAllActivity() {
        for (Activity activity : openActivities()) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Closes every screen but the login screen, and opens the login screen when none is open, so
     * the user can sign in again.
     */
    public void finishAllActivityExceptLogin() {
        List<Activity> open = openActivities();
        activities.clear();
        for (Activity activity : open) {
            if (activity instanceof LoginActivity) {
                activities.add(new WeakReference<>(activity));
            }
        }
        if (activities.isEmpty() && !open.isEmpty()) {
            Activity top = open.get(open.size() - 1);
            top.startActivity(new Intent(top, LoginActivity.class));
        }
        for (Activity activity : open) {
            if (!(activity instanceof LoginActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * Registered screens still alive and not finishing, oldest first.
     */
    private List<Activity> openActivities() {
        List<Activity> open = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                open.add(activity);
            }
        }
        return open;
    }
}
