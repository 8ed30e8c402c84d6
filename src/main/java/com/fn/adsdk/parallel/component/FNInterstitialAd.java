/*
 * Loads an interstitial ad through ATInterstitial and relays its callbacks to an
 * FNInterstitialListener. The constructor wires the callback and optional download listener and
 * then starts loading, so constructing an instance is the load request; loadAd is the static
 * shortcut that discards the instance. When autoShow is set the ad is shown from the loaded
 * callback, otherwise the caller calls show once onLoadSuccess arrives.
 */
package com.fn.adsdk.parallel.component;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.fn.adsdk.common.listener.FNInterstitialListener;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

/**
 * 插屏广告加载管理类
 * 可自动展示或需手动{@link #show(Activity)} 方法展示
 */
public final class FNInterstitialAd {

    private final FNInterstitialListener listener;
    private final Activity activity;
    private final ATInterstitial interstitial;
    /**
     * Read in the loaded callback; true shows the ad there with the constructor's activity.
     */
    private final boolean autoShow;

    /**
     * 创建后立即开始加载广告
     *
     * @param activity 上下文
     */
    public FNInterstitialAd(Activity activity, String placementId, FNInterstitialListener fnInterstitialListener, FNDownloadListener fnDownloadListener, boolean isAutoShow) {
        this.activity = activity;
        this.listener = fnInterstitialListener;
        this.autoShow = isAutoShow;

        this.interstitial = new ATInterstitial(activity, placementId);
        // Listeners are attached before load is called so the load callbacks reach them.
        this.interstitial.setAdListener(new InterstitialCallback());
        setDownloadListener(fnDownloadListener);
        this.interstitial.load();
    }

    public static void loadAd(Activity activity, String placementId, FNInterstitialListener listener, FNDownloadListener downloadListener, boolean isAutoShow) {
        new FNInterstitialAd(activity, placementId, listener, downloadListener, isAutoShow);
    }

    /**
     * Setting a download monitor
     *
     * @param downloadListener 下载监听对象
     */
    public void setDownloadListener(FNDownloadListener downloadListener) {
        // A null listener is ignored, leaving whatever download listener the interstitial already
        // had.
        if (downloadListener != null) {
            this.interstitial.setAdDownloadListener(downloadListener);
        }
    }

    /**
     * 展示已加载的广告
     *
     * @param activity 上下文
     */
    public void show(Activity activity) {
        interstitial.show(activity);
    }

    // interactive listener callback
    private final class InterstitialCallback implements ATInterstitialListener {

        @Override
        public void onInterstitialAdClicked(ATAdInfo entity) {
            // Each callback checks for a null listener, so passing null still loads, and with
            // autoShow shows, the ad without reporting anything.
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            if (listener != null) {
                // Errors are converted to message and code through FNErrors before reaching the
                // listener.
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onInterstitialAdLoaded() {
            // Showing is requested before onLoadSuccess is reported, so with autoShow the listener
            // learns of the load after show was called.
            if (autoShow) {
                interstitial.show(activity);
            }
            if (listener != null) {
                listener.onLoadSuccess();
            }
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        @Override
        public void onInterstitialAdVideoError(AdError adError) {
            if (listener != null) {
                listener.onVideoError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        /**
         * Video start is not forwarded; only end and error reach the listener.
         */
        @Override
        public void onInterstitialAdVideoStart(ATAdInfo entity) {
        }
    }
}
