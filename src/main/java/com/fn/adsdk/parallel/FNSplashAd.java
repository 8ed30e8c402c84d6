/*
 * Loads a splash ad and shows it in a given container as soon as it loads. The constructor builds
 * an FNPreSplashAd with a listener wrapper and then starts loading; the wrapper forwards every
 * callback to the caller's listener and, on load success, first calls show with the stored
 * activity and container before forwarding.
 */
package com.fn.adsdk.parallel;

import android.app.Activity;
import android.view.ViewGroup;

import com.fn.adsdk.common.listener.SplashEyeAd;
import com.fn.adsdk.common.listener.SplashListener;
import com.fn.adsdk.parallel.listener.FNDownloadListener;
import com.fn.adsdk.parallel.preload.FNPreSplashAd;

/**
 * 开屏广告
 */
public final class FNSplashAd {

    private final Activity activity;
    private final ViewGroup container;
    private final FNPreSplashAd preSplashAd;

    public FNSplashAd(Activity activity, ViewGroup container, String placementId, SplashListener listener, FNDownloadListener fnDownloadListener) {
        this.activity = activity;
        this.container = container;
        // preSplashAd is assigned before load() runs, so the wrapper can use it even for a
        // callback that arrives during load.
        preSplashAd = new FNPreSplashAd(activity, placementId, new FNSplashListener(listener));
        if (fnDownloadListener != null) preSplashAd.setDownloadListener(fnDownloadListener);
        preSplashAd.load();
    }

    /**
     * 开屏广告监听器
     */
    private class FNSplashListener implements SplashListener {

        /**
         * Every forward calls this without a null check, so the caller's listener must not be
         * null.
         */
        private final SplashListener listener;

        private FNSplashListener(SplashListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdDismiss(SplashEyeAd eyeAd) {
            listener.onAdDismiss(eyeAd);
        }

        @Override
        public void onAdShow() {
            listener.onAdShow();
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked();
        }

        @Override
        public void onLoadError(String msg, int code) {
            listener.onLoadError(msg, code);
        }

        @Override
        public void onLoadSuccess() {
            preSplashAd.show(activity, container);
            listener.onLoadSuccess();
        }

        @Override
        public void onLoadTimeout() {
            listener.onLoadTimeout();
        }
    }
}
