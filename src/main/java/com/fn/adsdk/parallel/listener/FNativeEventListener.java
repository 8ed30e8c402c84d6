/*
 * Native ad callbacks for show, click, and video play, progress and completion.
 */
package com.fn.adsdk.parallel.listener;

/**
 * 信息流广告事件监听器
 */
public interface FNativeEventListener {
    void onAdShow();

    void onAdClicked();

    void onVideoPlay();

    void onVideoProgress(int progress);

    void onVideoComplete();
}
