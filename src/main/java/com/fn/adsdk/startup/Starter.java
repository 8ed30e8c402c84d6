/*
 * Static entry point that shares one SdkInitializer, so repeated init calls from any component run
 * startup only once.
 */
package com.fn.adsdk.startup;

import android.content.Context;

public final class Starter {

    private static final SdkInitializer sdkInitializer = new SdkInitializer();

    /**
     * 进行初始化
     * @param context 上下文（可传入Application）
     */
    public static void init(Context context) {
        // Passes the application context, never the given Activity or Service itself.
        sdkInitializer.init(context.getApplicationContext());
    }

    public static boolean isInitialized() {
        return sdkInitializer.isInitialized();
    }
}
