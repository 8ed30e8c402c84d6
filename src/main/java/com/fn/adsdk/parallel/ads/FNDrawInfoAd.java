/*
 * Loads one native ad for a placement, sized from AdSize, and on success renders it into a new
 * FNativeAdView, registers its click view and passes the ad and view to the listener. A render
 * failure and a load failure both end in onLoadError, so the listener gets either a ready view or
 * an error, never an unrendered ad.
 */
package com.fn.adsdk.parallel.ads;

import android.content.Context;

import com.fn.adsdk.common.listener.FNativeAdListener;
import com.fn.adsdk.common.tools.AdSize;
import com.fn.adsdk.parallel.FNative;
import com.fn.adsdk.parallel.component.FNDrawInfoRender;
import com.fn.adsdk.parallel.component.FNativeAd;
import com.fn.adsdk.parallel.component.FNativeAdView;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDrawLoadListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息流（Draw）广告：加载一条原生广告，用 FNDrawInfoRender 渲染进 FNativeAdView 并注册点击
 */
public final class FNDrawInfoAd {

    public static void loadAd(Context context, String placementId, AdSize adSize, FNDrawLoadListener listener) {
        // A one-slot array lets the anonymous listener read the loader assigned just below, since
        // a captured local must be final and already assigned.
        FNative[] holder = new FNative[1];
        holder[0] = new FNative(context, placementId, new FNativeAdListener() {
            @Override
            public void onLoadSuccess() {
                FNativeAd ad = holder[0].getAd();
                FNativeAdView adView = new FNativeAdView(context);
                FNDrawInfoRender render = new FNDrawInfoRender(context);
                try {
                    ad.renderAdView(adView, render);
                } catch (Exception e) {
                    listener.onLoadError(e.getMessage(), FNErrors.UNKNOWN_CODE);
                    return;
                }
                // Comes after rendering because it uses the click view the render produced.
                ad.prepare(adView, render.getClickView(), null);
                listener.onLoadSuccess(ad, adView);
            }

            @Override
            public void onLoadFail(String msg, int code) {
                listener.onLoadError(msg, code);
            }
        });
        // Width and height reach the loader as local extras, set before loadAd so the request
        // carries them.
        Map<String, Object> extra = new HashMap<>();
        extra.put(FNative.WIDTH, adSize.getWidth());
        extra.put(FNative.HEIGHT, adSize.getHeight());
        holder[0].setLocalExtra(extra);
        holder[0].loadAd();
    }
}
