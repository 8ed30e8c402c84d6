package com.fn.adsdk.parallel.listener;

import com.fn.adsdk.parallel.component.FNativeAdView;

/**
 * 信息流广告关闭（不感兴趣）监听器
 */
public interface FNDislikeListener {
    /** @param view the closed ad's view, null if it was not in one */
    void onCloseClick(FNativeAdView view);
}
