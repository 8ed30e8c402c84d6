/*
 * Bundles a tracked ad view, wrapped in ViewWrapper, with its AdListener, the view's class name
 * and a placement id, all fixed at construction.
 */
package com.fn.adsdk.visibility;

import android.view.View;

import com.fn.adsdk.ad.AdListener;
import com.fn.adsdk.view.ViewWrapper;

/**
 * 视图跟踪器 - ViewTracker
 *
 * 封装需要跟踪可见性的广告 View 及其相关信息，
 * 包括视图引用、广告回调监听器、类名和广告位 ID。
 */
public class ViewTracker {
    private final ViewWrapper view;
    private final AdListener callback;
    private final String className;
    private final String placementId;

    public ViewTracker(View view, AdListener callback, String placementId) {
        this.view = new ViewWrapper(view);
        // The view must be non-null; getCanonicalName returns null for anonymous or local view
        // classes.
        this.className = view.getClass().getCanonicalName();
        this.callback = callback;
        this.placementId = placementId;
    }

    public ViewWrapper getView() {
        return view;
    }

    public AdListener getCallback() {
        return callback;
    }

    public String getClassName() {
        return className;
    }

    public String getPlacementId() {
        return placementId;
    }
}
