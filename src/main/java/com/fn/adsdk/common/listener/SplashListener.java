/*
 * Splash ad callbacks; besides load success or error there is a separate timeout callback, and
 * dismissal may hand over a small follow-up ad.
 */
package com.fn.adsdk.common.listener;

/**
 * 开屏广告监听器
 */
public interface SplashListener {
    void onLoadSuccess();

    void onLoadError(String msg, int code);

    void onLoadTimeout();

    void onAdShow();

    void onAdClicked();

    /** @param eyeAd 开屏结束后的小窗信息，没有时为null */
    void onAdDismiss(SplashEyeAd eyeAd);
}
