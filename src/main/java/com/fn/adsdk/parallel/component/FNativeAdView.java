/*
 * A FrameLayout that, at construction, adds an ATNativeAdView as its child, matching its width and
 * wrapping its content's height; getView exposes that child for the SDK to render into.
 */
package com.fn.adsdk.parallel.component;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdView;

/**
 * 信息流广告容器，是其 ATNativeAdView 的直接父视图
 */
public class FNativeAdView extends FrameLayout {
    private final ATNativeAdView view;

    public FNativeAdView(Context context) {
        super(context);
        view = new ATNativeAdView(context);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ATNativeAdView getView() {
        return view;
    }
}
