/*
 * Callbacks an ad network implements; the two report methods take the same data-and-timestamp pair
 * and differ only by name.
 */
package com.fn.adsdk.ad;

/**
 * 广告网络回调 - AdListener
 *
 * 注册到 AdRegistry 的广告网络通过它接收音量、前后台变化与上报数据。
 */
public interface AdListener {
    void onVolumeChanged(float volume);

    void onForegroundChanged(boolean inForeground);

    void reportEvent(String data, long timestamp);

    void reportConditional(String data, long timestamp);
}
