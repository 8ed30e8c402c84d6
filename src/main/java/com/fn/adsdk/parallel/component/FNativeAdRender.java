/*
 * createView builds a view for a given network type; renderAdView fills a view from an ad of type
 * T.
 */
package com.fn.adsdk.parallel.component;

import android.content.Context;
import android.view.View;

/**
 * 信息流广告渲染器：创建广告视图并填入广告内容
 */
public interface FNativeAdRender<T> {
    View createView(Context context, int networkType);

    void renderAdView(View view, T ad);
}
