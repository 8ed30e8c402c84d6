/*
 * Reports the load outcome only; on success the caller fetches the ad from its loader, as
 * FNDrawInfoAd does.
 */
package com.fn.adsdk.common.listener;

/**
 * 自定义样式广告加载监听器
 */
public interface FNativeAdListener {
    void onLoadSuccess();

    void onLoadFail(String msg, int code);
}
