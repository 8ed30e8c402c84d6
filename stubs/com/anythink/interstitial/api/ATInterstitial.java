// Stand-in for the AnyThink (TopOn) mediation SDK: an interstitial; show() plays it through shown, video start/end, closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
        // the stand-in's ads start no downloads
    }

    /**
     * Fetches nothing, unlike the real SDK, which requests an ad from the network.
     */
    public void load() {
        AdError error = ATSDK.loadError(placementId);
        ATSDK.post(() -> {
            ready = error == null;
            if (listener == null) return;
            if (error != null) listener.onInterstitialAdLoadFail(error);
            else listener.onInterstitialAdLoaded();
        });
    }

    /** Without a loaded ad or a live activity the video fails. */
    public void show(Activity activity) {
        boolean playable = ready && activity != null && !activity.isFinishing();
        if (playable) ready = false;
        ATSDK.post(() -> {
            if (listener == null) return;
            if (!playable) {
                listener.onInterstitialAdVideoError(new AdError("4001", "no ad ready or activity finishing", null, null));
                return;
            }
            ATAdInfo info = new ATAdInfo("Interstitial", placementId);
            // Fires close right after show, while the real SDK waits for the user to close the ad.
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
