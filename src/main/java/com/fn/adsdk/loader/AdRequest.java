/*
 * Holds the AudioManager stream constant whose volume AdLoader reads.
 */
package com.fn.adsdk.loader;

/**
 * 加载请求：要跟踪音量的音频流
 */
public class AdRequest {
    private final int stream;

    public AdRequest(int stream) {
        this.stream = stream;
    }

    public int getStream() {
        return stream;
    }
}
