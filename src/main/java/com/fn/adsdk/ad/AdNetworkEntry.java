package com.fn.adsdk.ad;

import android.view.View;

import com.fn.adsdk.visibility.ViewTracker;

/**
 * 广告网络条目 - AdNetworkEntry
 *
 * AdRegistry 中的一项：网络 ID、它的回调，以及（可选）被跟踪的广告视图。
 */
public class AdNetworkEntry {
    private final String networkId;
    private final AdListener listener;
    private final ViewTracker tracker;

    /** An entry whose ad view is not tracked. */
    public AdNetworkEntry(String networkId, AdListener listener) {
        this.networkId = networkId;
        this.listener = listener;
        this.tracker = null;
    }

    /** An entry whose ad view, and callback, come from the tracker. */
    public AdNetworkEntry(String networkId, ViewTracker tracker) {
        this.networkId = networkId;
        this.listener = tracker.getCallback();
        this.tracker = tracker;
    }

    public String getNetworkId() {
        return networkId;
    }

    public AdListener getListener() {
        return listener;
    }

    public boolean isViewTracked() {
        return tracker != null;
    }

    /** The tracked view, or null when none is tracked or it has been collected. */
    public View getView() {
        return tracker == null ? null : tracker.getView().getView();
    }
}
