package com.anythink.network.oneway;

import android.content.Context;

import mobi.oneway.export.Ad.OnewaySdk;

// sdk辅助类
public class OnewayAd {
    // sdk是否已初始化
    private static boolean init;
    // 平台名称
    public static String name = "Oneway";
    // debug模式
    public static Boolean debug = false;

    // sdk是否存在
    public static boolean existSDK() {
        // Without the SDK the class literal itself cannot be resolved (NoClassDefFoundError), and
        // the lookup by name through the context class loader finds nothing: both yield false.
        try {
            return isExistClass(OnewaySdk.class);
        } catch (NoClassDefFoundError e) {
            return false;
        }
    }

    // sdk 版本
    public static String getSdkVersion() {
        return OnewaySdk.getVersion();
    }

    // 初始化sdk
    public static void initAd(Context context, String publishId) {
        // Runs on every ad load. Debug mode can only be switched on here, never back off.
        OnewaySdk.configure(context, publishId);
        if (debug) {
            OnewaySdk.setDebugMode(true);
        }
    }

    // oneway sdk是否初始化
    public static boolean isInit() {
        return init;
    }

    // 设置广告sdk是否初始化
    public static void setInit(boolean ininted) {
        init = ininted;
    }

    /**
     * Check whether a certain class exists in current classpath
     *
     * @param clazz class to check
     * @return true if class exists, false otherwise
     */
    public static boolean isExistClass(Class<?> clazz) {
        String className = clazz.getName();
        try {
            // Only ClassNotFoundException maps to false; any other failure while loading
            // propagates to the caller.
            ClassLoader localClassLoader = Thread.currentThread().getContextClassLoader();
            localClassLoader.loadClass(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
