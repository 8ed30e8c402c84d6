package com.fn.adsdk.loader;

/**
 * 播放音量监听
 */
public interface AdPlaybackListener {
    /** @param volume 0..1 of the watched stream's maximum */
    void onVolumeChanged(float volume);
}
