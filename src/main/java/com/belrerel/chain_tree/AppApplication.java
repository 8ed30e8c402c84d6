/*
 * Application subclass whose startup only runs the platform's default onCreate.
 */
package com.belrerel.chain_tree;

import android.app.Application;

public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
