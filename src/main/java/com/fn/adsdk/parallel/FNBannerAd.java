/*
 * Wraps the banner view that Ads.loadBannerAd creates, so callers can detach, destroy or resize it
 * and add a download listener without touching the SDK view.
 */
package com.fn.adsdk.parallel;

import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

/**
 * 横幅广告
 */
public final class FNBannerAd {

    private final ATBannerView bannerView;

    public FNBannerAd(ATBannerView bannerView) {
        this.bannerView = bannerView;
    }

    /**
     * 销毁横幅广告
     */
    public void destroy() {
        bannerView.destroy();
    }

    /**
     * 移除横幅广告
     * @param parentContainer 父容器
     */
    public void remove(ViewGroup parentContainer) {
        // Only detaches the view from the given parent; destroy is a separate call.
        parentContainer.removeView(bannerView);
    }

    /**
     * 自定义下载监听器
     * @param listener 下载监听器
     */
    public void setDownloadListener(FNDownloadListener listener) {
        // A null listener leaves any existing one in place.
        if (listener != null) bannerView.setAdDownloadListener(listener);
    }

    /**
     * 重新布局横幅广告
     * @param layoutParams 布局参数
     */
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        bannerView.setLayoutParams(layoutParams);
    }
}
