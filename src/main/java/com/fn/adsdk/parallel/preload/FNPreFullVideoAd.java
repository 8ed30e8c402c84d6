/*
 * Adds nothing to FNPreInterstitialAd: the constructor passes context, placement and listener
 * straight through, so behavior is the interstitial's.
 */
package com.fn.adsdk.parallel.preload;

import android.content.Context;

import com.fn.adsdk.common.listener.FNInterstitialListener;

/**
 * 全屏视频广告（封装的插屏广告）：与预加载插屏相同，load 后 show
 */
public class FNPreFullVideoAd extends FNPreInterstitialAd {

    public FNPreFullVideoAd(Context context, String placementId, FNInterstitialListener listener) {
        super(context, placementId, listener);
    }
}
