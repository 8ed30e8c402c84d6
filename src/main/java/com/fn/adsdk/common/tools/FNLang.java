package com.fn.adsdk.common.tools;

import android.content.Context;
import android.util.Log;

/**
 * 广告SDK的公共状态与日志
 */
public class FNLang {
    /** Set by Ads.init; the reporter reads the app's facts through it. */
    public static Context context;

    public static void showLog(String tag, String msg) {
        Log.i(tag, msg);
    }
}
