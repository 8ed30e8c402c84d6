/*
 * Rewarded video callbacks across the ad's life: load, caching, show, click, completion or skip,
 * and errors with message and code, plus reward and close, which are both keyed by the showing's
 * ID.
 */
package com.fn.adsdk.common.listener;

/**
 * 激励视频广告监听器
 */
public interface RewardVideoListener {
    void onLoadSuccess();

    /** 视频已缓存，可以展示 */
    void onVideoCached();

    void onLoadError(String msg, int code);

    void onAdShow();

    void onAdBarClick();

    void onVideoComplete();

    void onSkippedVideo();

    void onVideoError(String msg, int code);

    /** @param showId 本次展示的ID */
    void onReward(String showId);

    /** @param showId 本次展示的ID */
    void onAdClose(String showId);
}
