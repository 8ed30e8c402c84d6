/*
 * Exposes static entry points that start ATSDK and load banner, interstitial, full-screen video,
 * reward video, splash and draw ads, mapping each SDK callback onto the caller's own listener
 * types. init must run first: it records the host app's version, starts ATSDK, sets a WebView data
 * directory suffix in non-main processes, stores the context in FNLang and calls
 * AdReporter.logAddress on the first call only. initFNPlat then starts third-party adapter classes
 * by reflection. Banner and reward ads are built and loaded here, while the other ad types are
 * handed to wrapper classes that do their own loading.
 */
package com.fn.adsdk.parallel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.fn.adsdk.common.exception.FNAdException;
import com.fn.adsdk.common.listener.BannerListener;
import com.fn.adsdk.common.listener.FNInterstitialListener;
import com.fn.adsdk.common.listener.RewardVideoListener;
import com.fn.adsdk.common.listener.SplashListener;
import com.fn.adsdk.common.tools.AdSize;
import com.fn.adsdk.common.tools.FNLang;
import com.fn.adsdk.report.EmptyAdInfo;
import com.fn.adsdk.report.AdReporter;
import com.fn.adsdk.report.ParamsBuilder;
import com.fn.adsdk.parallel.ads.FNDrawInfoAd;
import com.fn.adsdk.parallel.component.FNInterstitialAd;
import com.fn.adsdk.parallel.enums.AdType;
import com.fn.adsdk.parallel.enums.FNPlatData;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;
import com.fn.adsdk.parallel.listener.FNDrawLoadListener;
import com.fn.adsdk.parallel.preload.FNPreBannerAd;
import com.fn.adsdk.parallel.preload.FNPreFullVideoAd;
import com.fn.adsdk.parallel.preload.FNPreInterstitialAd;
import com.fn.adsdk.parallel.preload.FNPreRewardAd;
import com.fn.adsdk.parallel.preload.FNPreSplashAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 所有广告单元公共入口
 */
public final class Ads {

    /**
     * Set after the first init call; it limits AdReporter.logAddress to one call per process,
     * while the rest of init runs again on every call.
     */
    private static boolean initialized;

    /**
     * 版本信息
     */
    public static String VERSION_NAME;
    /**
     * Both fields hold the host app's package version, not the SDK's; they stay null and 0 until
     * init has read them.
     */
    public static int VERSION_CODE;

    /**
     * Reads versionName and versionCode of the package the context belongs to; on
     * NameNotFoundException the trace is printed and the fields keep their previous values.
     */
    private static void readVersionInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            VERSION_NAME = info.versionName;
            VERSION_CODE = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取SDK的版本号
     * @return SDK的版本号
     */
    public static String getSDKVersion() {
        // A String plus a char yields a String, so with versionName 2.1 and SDK version 6.1 this
        // returns 2.1-6.1; before init it starts with null.
        return VERSION_NAME + '-' + ATSDK.getSDKVersionName();
    }

    /**
     * 广告-初始化
     * @param context 建议传入Application的上下文
     * @param appId AppId
     */
    public static void init(Context context, String appId) {
        // A null key makes the three-argument init substitute its fixed placeholder.
        init(context, appId, null);
    }

    /**
     * 广告-初始化
     * @param context 建议传入Application的上下文
     * @param appId AppId
     * @param appKey AppKey
     */
    public static void init(Context context, String appId, String appKey) {
        // Runs on every call, so a later init rereads the version fields, calls ATSDK.init again
        // with the new ids and replaces FNLang.context.
        readVersionInfo(context);
        // A null key becomes a fixed placeholder string, which is what both ATSDK.init and
        // AdReporter.logAddress then receive.
        if (appKey == null) appKey = "YOUR_APP_KEY";
        ATSDK.init(context, appId, appKey);

        // From API 28, processes of one app may not share a WebView data directory. Every process
        // except the main one, whose name equals the package name, gets its own suffix. The suffix
        // can only be set before a WebView is created in this process; once one exists, the
        // directory stays as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28, which the enclosing check
            // guarantees.
            String processName = Application.getProcessName();
            if (!context.getPackageName().equals(processName)) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (IllegalStateException e) {
                    // a WebView already exists in this process
                }
            }
        }

        // The context is stored as given, without calling getApplicationContext.
        FNLang.context = context;

        // The flag is set only after this check, so logAddress runs on the first init and never
        // again in this process.
        if (!initialized) AdReporter.logAddress(context, appId, appKey);
        initialized = true;
    }

    /**
     * 广告-初始化
     * @param context 建议传入Application的上下文
     * @param appId AppId
     * @param appKey AppKey
     * @param datas 第三方广告平台的初始化数据
     */
    public static void init(Context context, String appId, String appKey, FNPlatData... datas) {
        // The base SDK starts before any adapter, so adapters always see ATSDK already
        // initialised.
        init(context, appId, appKey);
        initFNPlat(context, datas);
    }

    /**
     * 初始化第三方约定实例
     * @param context 建议传入Application的上下文
     * @param datas 第三方广告平台的初始化数据
     */
    public static void initFNPlat(Context context, FNPlatData... datas) {
        // A null or empty array does nothing. Each entry is handled in turn: its AdType names an
        // adapter class, the id and optional key go into a map under the names the type gives, and
        // the class's getInstance result receives initSDK with that map.
        if (datas != null && datas.length > 0) {
            for (FNPlatData platData : datas) {
                try {
                    AdType type = platData.getType();
                    Map<String, Object> adapterParams = new HashMap<>();
                    // A missing adapter class ends the whole call with an FNAdException carrying
                    // the original message, so entries after it are not initialised.
                    Class<?> clazz = Class.forName(type.getClazz());
                    String idName = type.getIdName();
                    String keyName = type.getKeyName();
                    adapterParams.put(idName, platData.getId());
                    // Types whose key name is null get a map holding only the id.
                    if (keyName != null) adapterParams.put(keyName, platData.getKey());

                    // getInstance is looked up as a public no-argument method and invoked with a
                    // null receiver, so it must be static; a result that is not an ATInitMediation
                    // fails the cast with an uncaught ClassCastException.
                    Method m = clazz.getMethod("getInstance");
                    ATInitMediation initMediation = (ATInitMediation) m.invoke(null);
                    // A null instance returns from the whole method, so the remaining entries are
                    // skipped too, not just this one.
                    if (initMediation == null) return;
                    initMediation.initSDK(context, adapterParams, null);
                }catch (ClassNotFoundException e) {
                    throw new FNAdException(e.getMessage() + "(部分广告未集成请联系商务选择正确版本的SDK)");
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 加载横幅广告
     * @param context 建议传入Application的上下文
     * @param bannerContainer 横幅广告容器
     * @param placementID 广告位ID
     * @param bannerListener 自定义监听器
     * @return 横幅广告
     */
    public static FNBannerAd loadBannerAd(Context context, ViewGroup bannerContainer, String placementID, BannerListener bannerListener) {
        // Same load with no download listener.
        return loadBannerAd(context, bannerContainer, placementID, bannerListener, null);
    }

    /**
     * 加载横幅广告
     * @param context 建议传入Application的上下文
     * @param bannerContainer 横幅广告容器
     * @param placementID 广告位ID
     * @param bannerListener 自定义监听器
     * @param fnDownloadListener 自定义下载监听器
     * @return 横幅广告
     */
    public static FNBannerAd loadBannerAd(Context context, ViewGroup bannerContainer, String placementID, BannerListener bannerListener, FNDownloadListener fnDownloadListener) {
        // The view is created, wrapped and given its listeners before it is attached and loaded,
        // so the listener is in place before loadAd starts.
        ATBannerView bannerView = new ATBannerView(context);
        bannerView.setPlacementId(placementID);
        FNBannerAd ad = new FNBannerAd(bannerView);
        if (fnDownloadListener != null) ad.setDownloadListener(fnDownloadListener);
        // Maps banner callbacks onto BannerListener; each is skipped when bannerListener is null.
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                if (bannerListener != null) bannerListener.onLoadSuccess();
            }

            @Override
            public void onBannerFailed(AdError adError) {
                if (bannerListener != null)
                    bannerListener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                if (bannerListener != null) bannerListener.onAdClicked();
            }

            // Show and successful auto-refresh are not forwarded.
            @Override
            public void onBannerShow(ATAdInfo entity) {}

            @Override
            public void onBannerClose(ATAdInfo entity) {
                if (bannerListener != null) bannerListener.onCancel();
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {}

            // A failed auto-refresh goes to onLoadError, the same callback as a failed first load,
            // so the listener cannot tell the two apart by method.
            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                if (bannerListener != null)
                    bannerListener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        });
        // The view joins the container before loadAd, so the ad appears in place once loaded; the
        // wrapper is returned at once, before the load result is known.
        bannerContainer.addView(bannerView);
        bannerView.loadAd();
        return ad;
    }

    /**
     * 加载信息流广告
     */
    public static void loadDrawVideoAd(Context context, String placementId, AdSize adSize, FNDrawLoadListener listener) {
        // Loading and every callback are handled by FNDrawInfoAd.
        FNDrawInfoAd.loadAd(context, placementId, adSize, listener);
    }

    /**
     * 加载全屏视频广告（封装的插屏广告）
     * @param activity 宿主acitivity
     * @param placementId 广告位ID
     * @param listener 自定义监听器
     */
    public static void loadFullVideoAd(Activity activity, String placementId, FNInterstitialListener listener) {
        // Full-screen video takes the interstitial path unchanged.
        loadInterstitialAd(activity, placementId, listener);
    }

    /**
     * 加载插屏广告
     * @param activity 宿主acitivity
     * @param placementID 广告位ID
     * @param listener 自定义监听器
     */
    public static void loadInterstitialAd(Activity activity, String placementID, FNInterstitialListener listener) {
        // Same as the four-argument form with no download listener.
        FNInterstitialAd.loadAd(activity, placementID, listener, null, true);
    }

    /**
     * 加载插屏广告
     * @param activity 宿主acitivity
     * @param placementID 广告位ID
     * @param listener 自定义监听器
     * @param fnDownloadListener 自定义下载监听器
     */
    public static void loadInterstitialAd(Activity activity, String placementID, FNInterstitialListener listener, FNDownloadListener fnDownloadListener) {
        FNInterstitialAd.loadAd(activity, placementID, listener, fnDownloadListener, true);
    }

    /**
     * 加载奖励视频广告
     * @param activity 宿主acitivity
     * @param placementID 广告位ID
     * @param rewardListener 自定义监听器
     */
    public static void loadRewardVideoAd(Activity activity, String placementID, RewardVideoListener rewardListener) {
        loadRewardVideoAd(activity, placementID, rewardListener, null);
    }

    /**
     * 加载奖励视频广告
     * @param activity 宿主acitivity
     * @param placementID 广告位ID
     * @param rewardListener 自定义监听器
     * @param fnDownloadListener 自定义下载监听器
     */
    public static void loadRewardVideoAd(Activity activity, String placementID, RewardVideoListener rewardListener, FNDownloadListener fnDownloadListener) {
        // Each call builds a new reward ad, loads it and shows it as soon as it loads; nothing is
        // returned, so the caller has no handle to show it later.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, placementID);
        // One id per call ties together the ready, click and close reports of this ad; the ready
        // report goes out before loading starts, with an empty ad info.
        String uuidV4 = AdReporter.generateUuid();
        AdReporter.onAdReady(activity, new EmptyAdInfo(), new ParamsBuilder().setText(uuidV4));
        if (fnDownloadListener != null) {
            rewardVideoAd.setAdDownloadListener(fnDownloadListener);
        }
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                // show runs before the listener hears of the load, so onLoadSuccess and
                // onVideoCached arrive after playback has been requested.
                rewardVideoAd.show(activity);
                if (rewardListener != null) {
                    rewardListener.onLoadSuccess();
                    rewardListener.onVideoCached();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                if (rewardListener != null)
                    rewardListener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                if (rewardListener != null) rewardListener.onAdShow();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                if (rewardListener != null) rewardListener.onVideoComplete();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                if (rewardListener != null)
                    rewardListener.onVideoError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // The close report is sent even when rewardListener is null; atAdInfo must be
                // non-null here because its show id is read.
                AdReporter.onAdClosed(activity, atAdInfo, new ParamsBuilder().setText(uuidV4));
                if (rewardListener != null) rewardListener.onAdClose(atAdInfo.getShowId());
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // Clicks are reported under the same id, then forwarded as onAdBarClick.
                AdReporter.onAdClicked(activity, atAdInfo, new ParamsBuilder().setText(uuidV4));
                if (rewardListener != null) rewardListener.onAdBarClick();
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // The show id names the display that earned the reward and matches the id later
                // passed to onAdClose.
                if (rewardListener != null) rewardListener.onReward(atAdInfo.getShowId());
            }
        });
        // Loading starts only after the ad listener and any download listener are set.
        rewardVideoAd.load();
    }


    /**
     * 加载开屏广告
     * @param activity 宿主acitivity
     * @param container 开屏广告容器
     * @param placementID 广告位ID
     * @param listener 自定义监听器
     * @return 开屏广告
     */
    public static FNSplashAd loadSplashAd(Activity activity, ViewGroup container, String placementID, SplashListener listener) {
        // The FNSplashAd constructor starts the load and shows the ad in container once it
        // succeeds.
        return new FNSplashAd(activity, container, placementID, listener, null);
    }

    /**
     * 加载开屏广告
     * @param activity 宿主acitivity
     * @param container 开屏广告容器
     * @param placementID 广告位ID
     * @param listener 自定义监听器
     * @param fnDownloadListener 自定义下载监听器
     * @return 开屏广告
     */
    public static FNSplashAd loadSplashAd(Activity activity, ViewGroup container, String placementID, SplashListener listener, FNDownloadListener fnDownloadListener) {
        return new FNSplashAd(activity, container, placementID, listener, fnDownloadListener);
    }

    /**
     * 预加载横幅广告
     * @param placementID 广告位ID
     * @param bannerListener 自定义监听器
     * @return 横幅广告
     */
    public static FNPreBannerAd preloadBannerAd(Context context, String placementID, BannerListener bannerListener) {
        // Each preload method returns a new wrapper built from the context, placement and
        // listener; loading and showing are left to that class.
        return new FNPreBannerAd(context, placementID, bannerListener);
    }

    /**
     * 预加载全屏视频广告（封装的插屏广告）
     * @param placementID 广告位ID
     * @param listener 自定义监听器
     * @return 全屏视频广告
     */
    public static FNPreFullVideoAd preloadFullVideo(Context context, String placementID, FNInterstitialListener listener) {
        return new FNPreFullVideoAd(context, placementID, listener);
    }

    /**
     * 预加载插屏广告
     * @param placementID 广告位ID
     * @param listener 自定义监听器
     * @return 插屏广告
     */
    public static FNPreInterstitialAd preloadInterstitialAd(Context context, String placementID, FNInterstitialListener listener) {
        return new FNPreInterstitialAd(context, placementID, listener);
    }

    /**
     * 预加载奖励视频广告
     * @param placementID 广告位ID
     * @param rewardListener 自定义监听器
     * @return 奖励视频广告
     */
    public static FNPreRewardAd preloadRewardVideoAd(Context context, String placementID, RewardVideoListener rewardListener) {
        return new FNPreRewardAd(context, placementID, rewardListener);
    }

    /**
     * 预加载开屏广告
     * @param placementID 广告位ID
     * @param splashListener 自定义监听器
     * @return 开屏广告
     */
    public static FNPreSplashAd preloadSplashAd(Context context, String placementID, SplashListener splashListener) {
        return new FNPreSplashAd(context, placementID, splashListener);
    }
}
