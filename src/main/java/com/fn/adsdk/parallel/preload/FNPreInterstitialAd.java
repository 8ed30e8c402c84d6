/*
 * Wraps an ATInterstitial for one placement: the constructor creates it and registers an inner
 * callback, load fetches an ad, and show displays it over the given activity. The inner callback
 * maps SDK events onto FNInterstitialListener, converting AdError through FNErrors into a message
 * and a code, and skips every event when no listener was given. setDownloadListener passes the
 * download listener straight to the SDK object. Call load before show, because show needs an ad
 * that has already loaded.
 */
package com.fn.adsdk.parallel.preload;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.fn.adsdk.common.listener.FNInterstitialListener;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

public class FNPreInterstitialAd {
    private final ATInterstitial interstitialAd;
    private final FNInterstitialListener listener;

    public FNPreInterstitialAd(Context context, String placementId, FNInterstitialListener listener) {
        this.listener = listener;
        interstitialAd = new ATInterstitial(context, placementId);
        interstitialAd.setAdListener(new InterstitialCallback());
    }

    /**
     * Creates an instance and starts loading without returning it, so only the listener's
     * callbacks report how the load went.
     */
    public static void loadAd(Activity activity, String placementId, FNInterstitialListener listener) {
        new FNPreInterstitialAd(activity, placementId, listener).load();
    }

    public void load() {
        interstitialAd.load();
    }

    public void setDownloadListener(FNDownloadListener downloadListener) {
        interstitialAd.setAdDownloadListener(downloadListener);
    }

    public void show(Activity activity) {
        interstitialAd.show(activity);
    }

    /**
     * Forwards load, show, click, close and video-end events one-to-one; both load and video
     * errors are reduced to a message and a code.
     */
    private final class InterstitialCallback implements ATInterstitialListener {

        @Override
        public void onInterstitialAdClicked(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            if (listener != null) {
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onInterstitialAdLoaded() {
            if (listener != null) {
                listener.onLoadSuccess();
            }
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        /**
         * A playback failure goes to onVideoError, separate from onLoadError, so the listener can
         * tell a failed load from a failed playback.
         */
        @Override
        public void onInterstitialAdVideoError(AdError adError) {
            if (listener != null) {
                listener.onVideoError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo entity) {
        }
    }
}
