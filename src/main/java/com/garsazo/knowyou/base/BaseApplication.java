/*
 * Application entry for Hilt: before anything else it installs MultiDex, then in onCreate keeps
 * the application context in a static field and sets up the network layer, the X5 web core, crash
 * reporting and ads in that order. getContext and getActivityManager give other classes static
 * access to that context and to the ActivityManager that BaseActivity registers each activity
 * with.
 */
package com.garsazo.knowyou.base;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.fn.adsdk.parallel.Ads;
import com.garsazo.knowyou.NetworkRequiredInfo;
import com.garsazo.knowyou.network.NetworkApi;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import dagger.hilt.android.HiltAndroidApp;

import java.util.HashMap;

@HiltAndroidApp
public class BaseApplication extends Hilt_BaseApplication {

    public static int tuikit_demo_style;

    /**
     * Null until onCreate runs; read through getContext.
     */
    public static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // for the later setup.
        super.attachBaseContext(base);
        //安装 MultiDex，先于其余初始化
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();

        //初始化网络请求工具
        NetworkRequiredInfo networkRequiredInfo = new NetworkRequiredInfo(this);
        NetworkApi.init(networkRequiredInfo);

        // x5内核初始化接口
        initX5WebView();

        //初始化崩溃上报
        // The system property knowyou.bugly.url, where set, sends the reports to that server.
        String buglyUrl = System.getProperty("knowyou.bugly.url");
        // The server URL is set before initCrashReport so it applies from the start.
        if (buglyUrl != null) {
            CrashReport.setServerUrl(buglyUrl);
        }
        CrashReport.initCrashReport(getApplicationContext(),"YOUR_BUGLY_APP_ID",false);

        //初始化广告
        Ads.init(this, "YOUR_AD_APP_ID");

    }

    //初始化 x5 内核
    private void initX5WebView() {
        // Sized for the two TBS settings put below.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("use_speedy_classloader", true);//执行首次加载时优化的classloader加载
        map.put("use_dexloader_service", true); //在需要的时候去下载安装
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // Logs whether the X5 core loaded.
                Log.d("app"," onViewInitFinished is " + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        //调用此方法之前必须现调用initTbsSettings
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    public static Context getContext() {
        return context;
    }

    public static ActivityManager getActivityManager() {
        return ActivityManager.getInstance();
    }
}
