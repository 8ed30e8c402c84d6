package com.fn.adsdk.parallel.listener;

import com.fn.adsdk.parallel.component.FNativeAd;
import com.fn.adsdk.parallel.component.FNativeAdView;

/**
 * 信息流（Draw）广告加载监听器
 */
public interface FNDrawLoadListener {
    /**
     * @param ad     the ad, for its event and dislike listeners and destroy
     * @param adView the rendered, prepared ad, ready to be added to a layout
     */
    void onLoadSuccess(FNativeAd ad, FNativeAdView adView);

    void onLoadError(String msg, int code);
}
