/*
 * Immutable width and height in pixels; FNDrawInfoAd copies them into the native loader's width
 * and height extras.
 */
package com.fn.adsdk.common.tools;

/**
 * 广告尺寸（像素）
 */
public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
