/*
 * Runs the SDK's startup steps once per instance: after a null check on the context it loads ads
 * through AdController, registers the foreground monitor, starts SupportInitializer and stores the
 * context in AppContextHolder.
 */
package com.fn.adsdk.startup;

import android.content.Context;

import com.fn.adsdk.support.Checks;
import com.fn.adsdk.support.SupportInitializer;
import com.fn.adsdk.visibility.AdController;
import com.fn.adsdk.visibility.AppContextHolder;
import com.fn.adsdk.visibility.ForegroundMonitor;

public class SdkInitializer {

    private boolean initialized;

    private void checkContext(Context context) {
        Checks.checkNotNull(context, "Application Context cannot be null");
    }

    void init(Context context) {
        checkContext(context);

        if (!isInitialized()) {
            // The flag is set before the steps run, so if one throws, later calls still skip them
            // all.
            setInitialized(true);

            //加载广告
            AdController.getInstance().load(context);

            //注册前后台状态监听
            ForegroundMonitor.getInstance().register(context);

            SupportInitializer.init(context);
            AppContextHolder.getInstance().setContext(context);
        }
    }


    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    boolean isInitialized() {
        return initialized;
    }
}
