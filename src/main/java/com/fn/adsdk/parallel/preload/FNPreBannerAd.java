/*
 * Wraps an ATBannerView for one placement: the constructor binds the placement id and an inner
 * listener, load fetches an ad, and show or remove attach or detach the view in a container the
 * caller supplies. The inner listener turns SDK banner events into BannerListener callbacks,
 * converting each AdError through FNErrors into a message and a code. Every callback is skipped
 * when the listener passed in was null.
 */
package com.fn.adsdk.parallel.preload;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.fn.adsdk.common.listener.BannerListener;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

public final class FNPreBannerAd {
    private final ATBannerView bannerView;
    private final BannerListener listener;

    public FNPreBannerAd(Context context, String placementId, BannerListener listener) {
        this.listener = listener;
        bannerView = new ATBannerView(context);
        bannerView.setPlacementId(placementId);
        bannerView.setBannerAdListener(new PreBannerListener());
    }

    public void destroy() {
        bannerView.destroy();
    }

    public void load() {
        bannerView.loadAd();
    }

    /**
     * Detaches the view from the container; this does nothing to the loaded ad, which destroy
     * releases.
     */
    public void remove(ViewGroup container) {
        container.removeView(bannerView);
    }

    public void setDownloadListener(FNDownloadListener downloadListener) {
        bannerView.setAdDownloadListener(downloadListener);
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        bannerView.setLayoutParams(layoutParams);
    }

    /**
     * Adds the same view instance on each call; Android throws IllegalStateException if the view
     * already has a parent, so remove it before showing it in another container.
     */
    public void show(ViewGroup container) {
        container.addView(bannerView);
    }

    private class PreBannerListener implements ATBannerListener {

        /**
         * Auto-refresh failures reach the listener through onLoadError just like a failed first
         * load, so the listener cannot tell the two apart.
         */
        @Override
        public void onBannerAutoRefreshFail(AdError adError) {
            if (listener != null) {
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        /**
         * A successful refresh produces no callback; the listener hears onLoadSuccess only for the
         * first load.
         */
        @Override
        public void onBannerAutoRefreshed(ATAdInfo entity) {

        }

        @Override
        public void onBannerClicked(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onBannerClose(ATAdInfo entity) {
            // Closing the banner is reported as onCancel.
            if (listener != null) {
                listener.onCancel();
            }
        }

        @Override
        public void onBannerFailed(AdError adError) {
            if (listener != null) {
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onBannerLoaded() {
            if (listener != null) {
                listener.onLoadSuccess();
            }
        }

        @Override
        public void onBannerShow(ATAdInfo entity) {
        }
    }
}
