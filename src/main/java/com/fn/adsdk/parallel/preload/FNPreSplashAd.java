/*
 * Wraps an ATSplashAd for one placement: the constructor passes an inner listener directly to the
 * SDK, load fetches an ad, and show places it in the given container only once the SDK reports it
 * ready. The inner listener maps SDK events onto SplashListener, converting AdError through
 * FNErrors into a message and a code, and skips every event when no listener was given.
 */
package com.fn.adsdk.parallel.preload;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.fn.adsdk.common.listener.SplashListener;
import com.fn.adsdk.parallel.component.FNSplashEyeAd;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

public class FNPreSplashAd {
    private final ATSplashAd splashAd;
    private final SplashListener listener;

    public FNPreSplashAd(Context context, String placementId, SplashListener listener) {
        this.listener = listener;
        splashAd = new ATSplashAd(context, placementId, new FNSplashListener());
    }

    public void load() {
        splashAd.loadAd();
    }

    /**
     * A null download listener is ignored, so an earlier one stays in place.
     */
    public void setDownloadListener(FNDownloadListener downloadListener) {
        if (downloadListener != null) {
            splashAd.setAdDownloadListener(downloadListener);
        }
    }

    /**
     * If the ad is not ready, this only writes an error log and the listener gets no callback, so
     * callers should wait for onLoadSuccess first.
     */
    public void show(Activity activity, ViewGroup container) {
        if (splashAd.isAdReady()) {
            splashAd.show(activity, container);
            Log.i("splash", "开屏广告显示");
        } else {
            Log.e("splash", "开屏广告未就绪");
        }
    }

    private class FNSplashListener implements ATSplashAdListener {

        @Override
        public void onAdClick(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            if (listener != null) {
                // The SDK's extra dismiss info is wrapped in FNSplashEyeAd when present; otherwise
                // the listener receives null and must handle it.
                listener.onAdDismiss(atSplashAdExtraInfo == null ? null : new FNSplashEyeAd(atSplashAdExtraInfo));
            }
        }

        /**
         * A load timeout produces no callback here, so the listener is told nothing for that case.
         */
        @Override
        public void onAdLoadTimeout() {

        }

        /**
         * The isTimeout flag is ignored; a late load still reports onLoadSuccess.
         */
        @Override
        public void onAdLoaded(boolean isTimeout) {
            if (listener != null) {
                listener.onLoadSuccess();
            }
        }

        @Override
        public void onAdShow(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onNoAdError(AdError adError) {
            if (listener != null) {
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }
    }
}
