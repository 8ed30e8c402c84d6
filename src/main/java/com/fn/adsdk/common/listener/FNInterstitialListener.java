/*
 * Interstitial and full-screen video callbacks for load, show, click, video completion or error,
 * and close; both error callbacks give a message and a code.
 */
package com.fn.adsdk.common.listener;

/**
 * 插屏/全屏视频广告监听器
 */
public interface FNInterstitialListener {
    void onLoadSuccess();

    void onLoadError(String msg, int code);

    void onAdShow();

    void onAdClicked();

    void onVideoComplete();

    void onVideoError(String msg, int code);

    void onAdClose();
}
