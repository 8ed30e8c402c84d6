package com.garsazo.knowyou.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens so they can be closed together (logout, expired login).
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    public void finishAllActivityExceptLogin() {
        List<Activity> kept = new ArrayList<>();
        for (Activity activity : activities) {
            if ("LoginActivity".equals(activity.getClass().getSimpleName())) {
                kept.add(activity);
            } else {
                activity.finish();
            }
        }
        activities.retainAll(kept);
    }
}
