/*
 * Gathers device, app and ad details and posts ad failures as JSON to a report server whose base
 * URL comes from reportHost. reportAdError reads FNLang.context for the app name, package and
 * Android ID. It copies ids and codes from the ATAdInfo and AdError, then sends the body through
 * HttpClient.post with a Client-Version header and the getElapsedTime value. logAddress logs the
 * bare server host, built from the same base URL.
 */
package com.fn.adsdk.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.fn.adsdk.common.tools.FNLang;
import com.fn.adsdk.network.DebugLog;
import com.fn.adsdk.network.HttpClient;
import com.fn.adsdk.parallel.Ads;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

//广告报告
public class AdReporter {

    private static long startTime;

    //获取当前时间
    public static long getElapsedTime(){
        // The difference is returned unchanged and is formatted as a date-time string only for the
        // debug log; reportAdError passes the returned value to HttpClient.post.
        long currentTime = System.currentTimeMillis()-startTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeString = sdf.format(new Date(currentTime));
        DebugLog.logDebug("now time is:",timeString);
        return currentTime;
    }

    /**
     * 生成唯一标识
     *
     * @return UUID
     */
    public static String generateUuid() {
        // A random version 4 UUID in its 36-character dashed form; each call gives a new value.
        return UUID.randomUUID().toString();
    }

    public static String getAndroidId(Context context) {
        // Reads ANDROID_ID through the caller's content resolver; reportAdError sends it as
        // serialNo.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    //广告准备完成
    public static void onAdReady(Context context, ATAdInfo atAdInfo, ParamsBuilder builder) {
    }

    //打印日志
    public static void logAddress(Context context,String appId, String appKey) {
        String logTag = "address";
        String newUrl = reportHost() + "/encrypt/";
        String host = newUrl.replace("http://","");
        host = host.replace("https://","");
        host = host.replace("/encrypt/","");
        FNLang.showLog(logTag, host);
    }

    // The report server; the system property fn.adsdk.report.host points it elsewhere (e.g. a local stand-in).
    private static String reportHost() {
        return System.getProperty("fn.adsdk.report.host", "https://statistic.reporting.example");
    }

    private static String getBrand() {
        return Build.BRAND;
    }

    //广告关闭
    public static void onAdClosed(Context context, ATAdInfo info, ParamsBuilder builder) {
    }

    /**
     * 广告点击
     */
    public static void onAdClicked(Context context, ATAdInfo info, ParamsBuilder builder) {
    }
    private static String getModel() {
        return Build.MODEL;
    }

    private static String getAppName() {
        String apkName = "";
        try {
            // Reads FNLang.context directly, so that context must be set before any report is
            // built. A missing package returns null, which putOpt then leaves out of the report.
            PackageManager pm = FNLang.context.getPackageManager();
            String packName = FNLang.context.getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(packName, 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // A label declared as a literal string has no resource id; the package manager reads it.
            apkName = labelRes == 0 ? String.valueOf(pm.getApplicationLabel(packageInfo.applicationInfo))
                    : FNLang.context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return apkName;
    }

    private static String getPackageName() {
        Context context= FNLang.context;
        try {
            // Any failure, not only a missing package, yields null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 上报错误
     *
     */
    public static void reportAdError(ATAdInfo info, AdError error) {

        Context context=FNLang.context;
        // putOpt skips a key whose value is null, so a missing app name or ad string is left out
        // of the body rather than sent as null. Int values such as adPlatform are always present.
        // Both info and error are dereferenced, so neither may be null.
        JSONObject storage = new JSONObject();
        try {
            storage.putOpt("appName",getAppName());       //应用名
            storage.putOpt("packageName",getPackageName());
            storage.putOpt("brand",getBrand());         //品牌
            storage.putOpt("model",getModel());          //型号
            storage.putOpt("serialNo",getAndroidId(context));   //设备id
            storage.putOpt("showId",info.getShowId());
            storage.putOpt("adPlatform", info.getNetworkFirmId());
            storage.putOpt("appId",info.getAdsourceId());
            storage.putOpt("positionId",info.getNetworkPlacementId());
            storage.putOpt("topOnAppId",info.getTopOnAdFormat());
            storage.putOpt("topOnPositionId",info.getTopOnPlacementId());
            storage.putOpt("topOnCode", error.getCode());
            storage.putOpt("topOnMsg",error.getDesc());
            storage.putOpt("platformCode",error.getPlatformCode());
            storage.putOpt("platformMsg",error.getPlatformMSG());

        } catch (JSONException e) {
            // A JSON failure is only printed; the request below still goes out with whatever keys
            // were set before it.
            e.printStackTrace();
        }

        String errHost=reportHost() + "/encrypt/error";
        Map<String,String> header=new HashMap<>();
        // The numeric version code is sent as a decimal string header.
        header.put("Client-Version",""+ Ads.VERSION_CODE);

        HttpClient.post(errHost,header,storage.toString(),getElapsedTime());
    }
}
