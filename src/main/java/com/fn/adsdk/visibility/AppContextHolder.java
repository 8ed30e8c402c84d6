/*
 * Keeps a single process-wide context reference.
 */
package com.fn.adsdk.visibility;

import android.content.Context;

/**
 * 应用上下文持有者 - AppContextHolder
 *
 * 持有传入上下文对应的应用上下文引用。
 */
public class AppContextHolder {
    private static AppContextHolder instance = new AppContextHolder();

    private Context appContext;

    private AppContextHolder() {

    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        // Stores the application context rather than the caller's context, so an Activity passed
        // in is not retained; null clears the reference.
        appContext = context != null ? context.getApplicationContext() : null;
    }

    public Context getContext() {
        return appContext;
    }
}
