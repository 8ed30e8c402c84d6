/*
 * Banner callbacks for load success or failure (message and code), click and close.
 */
package com.fn.adsdk.common.listener;

/**
 * 横幅广告监听器
 */
public interface BannerListener {
    void onLoadSuccess();

    void onLoadError(String msg, int code);

    void onAdClicked();

    /** 横幅广告被关闭 */
    void onCancel();
}
