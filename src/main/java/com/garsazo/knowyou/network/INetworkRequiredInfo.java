package com.garsazo.knowyou.network;

import android.app.Application;

/**
 * RequestInterceptor receives this at client build; isDebug decides whether BODY logging is added.
 */
public interface INetworkRequiredInfo {
    /**
     * 返回App版本号
     * @return [packageInfo.versionName]获取App版本号
     */
    String getAppVersionName();
    /**
     * 返回App版本号
     * @return [packageInfo.versionCode]获取App版本号
     */
    String getAppVersionCode();

    /**
     * 是否是应用是在调式
     * @return
     */
    boolean isDebug();

    /**
     * 返回全局上下文
     * @return getApplicationContext
     */
    Application getApplicationContext();
}
