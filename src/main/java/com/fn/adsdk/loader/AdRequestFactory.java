/*
 * Every request it builds names AudioManager.STREAM_MUSIC, so loaders track media volume.
 */
package com.fn.adsdk.loader;

import android.media.AudioManager;

/**
 * 创建加载请求：广告视频在媒体音频流上播放
 */
public class AdRequestFactory {
    public AdRequest createRequest() {
        return new AdRequest(AudioManager.STREAM_MUSIC);
    }
}
