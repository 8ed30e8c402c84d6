// Stand-in for the AnyThink (TopOn) mediation SDK: a banner view; it loads, shows itself and reports clicks on it.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdInfo shown;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (shown != null && listener != null) listener.onBannerClicked(shown);
        });
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
        // the stand-in's ads start no downloads
    }

    /**
     * Loads once and never refreshes itself, so the auto-refresh callbacks never fire here, unlike
     * the SDK, whose banners can refresh on a timer.
     */
    public void loadAd() {
        AdError error = ATSDK.loadError(placementId);
        ATSDK.post(() -> {
            if (destroyed || listener == null) return;
            if (error != null) {
                listener.onBannerFailed(error);
                return;
            }
            listener.onBannerLoaded();
            shown = new ATAdInfo("Banner", placementId);
            listener.onBannerShow(shown);
        });
    }

    public void destroy() {
        destroyed = true;
        shown = null;
    }
}
