/*
 * Wraps an ATNative request for one placement: callers may set local extras, request an ad, wait
 * for onLoadSuccess on their listener, then call getAd for a wrapper around the loaded ad. Load
 * results arrive through an inner callback that turns SDK errors into a message and code. The
 * public constants name map keys and height values.
 */
package com.fn.adsdk.parallel;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.fn.adsdk.common.listener.FNativeAdListener;
import com.fn.adsdk.parallel.component.FNativeAd;
import com.fn.adsdk.parallel.extend.FNErrors;

import java.util.Map;

/**
 * 自定义样式广告
 */
public final class FNative {

    /**
     * 布局宽度的键
     */
    public static final String WIDTH = "key_width";

    /**
     * 布局高度的键
     */
    public static final String HEIGHT = "key_height";

    /**
     * 图片高度的键（穿山甲）
     */
    public static final String TT_HEIGHT = "tt_image_height";

    /**
     * 最大高度（广点通）
     */
    public static final int GDT_FULL_HEIGHT = -1;

    /**
     * 自适应高度（广点通）
     */
    public static final int GDT_AUTO_HEIGHT = -2;

    /**
     * 广告高度的键（广点通）
     */
    public static final String GDT_HEIGHT = "gdtad_height";

    private final FNativeAdListener listener;
    protected final ATNative atNative;
    /**
     * Last wrapper built by getAd; kept so getAd can return it again when the SDK has no new ad.
     */
    private FNativeAd ad;

    public FNative(Context context, String placementId, FNativeAdListener listener) {
        this.listener = listener;
        // The callback is fixed at construction; a null listener is allowed and silences load
        // results.
        atNative = new ATNative(context, placementId, new NativeAdCallback());
    }

    public FNativeAd getAd() {
        // Wraps the ad that the last request loaded; the SDK hands each loaded ad out once, so
        // later calls return this same wrapper until another request loads a new ad. Null before
        // any ad has loaded.
        NativeAd nativeAd = atNative.getNativeAd();
        if (nativeAd != null) {
            ad = new FNativeAd(nativeAd);
        }
        return ad;
    }

    /**
     * loadAd and makeAdRequest issue the same request.
     */
    public void loadAd() {
        atNative.makeAdRequest();
    }

    public void makeAdRequest() {
        atNative.makeAdRequest();
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        atNative.setLocalExtra(localExtra);
    }

    /**
     * 自定义样式监听器
     */
    private class NativeAdCallback implements ATNativeNetworkListener {

        @Override
        public void onNativeAdLoaded() {
            if (listener != null) listener.onLoadSuccess();
        }

        @Override
        public void onNativeAdLoadFail(AdError adError) {
            if (listener != null)
                listener.onLoadFail(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
        }
    }
}
