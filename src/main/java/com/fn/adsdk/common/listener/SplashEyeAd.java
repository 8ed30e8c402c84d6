package com.fn.adsdk.common.listener;

/**
 * 开屏结束后交给调用方的小窗（点睛）广告
 */
public interface SplashEyeAd {
}
