/*
 * Answers each INetworkRequiredInfo query from compile-time BuildConfig constants, except the
 * context, which is the Application passed to the constructor and returned unchanged.
 */
package com.garsazo.knowyou;

import android.app.Application;

import com.garsazo.knowyou.network.INetworkRequiredInfo;

/**
 * @description 网络请求所需要的信息实现，为网络请求提供版本名、版本号、以及获取上下文的方法
 */
public class NetworkRequiredInfo implements INetworkRequiredInfo {

    private final Application application;

    public NetworkRequiredInfo(Application application) {
        this.application = application;
    }

    @Override
    public String getAppVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getAppVersionCode() {
        // The interface wants a String, so the int code 100 becomes "100".
        return String.valueOf(BuildConfig.VERSION_CODE);
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public Application getApplicationContext() {
        return application;
    }
}
