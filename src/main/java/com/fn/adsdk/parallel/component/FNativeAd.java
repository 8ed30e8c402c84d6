/*
 * Wraps a loaded NativeAd for callers that work with FNativeAdView, FNativeAdRender and the FN
 * listener types, forwarding lifecycle, video and prepare calls to it. renderAdView adapts an
 * FNativeAdRender into the NativeAd's renderer callback, wrapping each ad it renders in a new
 * FNCustomNativeAd. Dislike and event listeners are bridged the same way: closes are reported with
 * the FNativeAdView that holds the ad view, and impressions, clicks and video events map onto
 * FNativeEventListener methods.
 */
package com.fn.adsdk.parallel.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.nativead.unitgroup.a;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.fn.adsdk.parallel.listener.FNDislikeListener;
import com.fn.adsdk.parallel.listener.FNativeEventListener;

import java.util.List;

/**
 * 信息流广告展示类
 */
public final class FNativeAd {
    private final NativeAd nativeAd;

    /**
     * Read by EventCallback at event time, so a later setEventListener also redirects callbacks
     * that were installed earlier.
     */
    private FNativeEventListener eventListener;

    public FNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * @param nativeAdView 广告View
     */
    public void clear(FNativeAdView nativeAdView) {
        // The NativeAd receives the inner view from getView(), not the FNativeAdView itself; the
        // prepare overloads do the same.
        this.nativeAd.clear(nativeAdView.getView());
    }

    public void destroy() {
        nativeAd.destory();
    }

    public int getNativeType() {
        return this.nativeAd.getNativeType();
    }

    public double getVideoDuration() {
        return this.nativeAd.getVideoDuration();
    }

    public double getVideoProgress() {
        return this.nativeAd.getVideoProgress();
    }

    public void onPause() {
        nativeAd.onPause();
    }

    public void onResume() {
        nativeAd.onResume();
    }

    public void pauseVideo() {
        nativeAd.pauseVideo();
    }

    public void prepare(FNativeAdView nativeAdView) {
        nativeAd.prepare(nativeAdView.getView());
    }

    public void prepare(FNativeAdView nativeAdView, FrameLayout.LayoutParams params) {
        nativeAd.prepare(nativeAdView.getView(), params);
    }

    /**
     * FNDrawInfoRender.getClickView returns a list of the kind this overload takes, filled during
     * rendering.
     */
    public void prepare(FNativeAdView nativeAdView, List<View> clickViews, FrameLayout.LayoutParams params) {
        nativeAd.prepare(nativeAdView.getView(), clickViews, params);
    }

    /**
     * rendering Ad
     *
     * @param nativeAdView 广告View
     * @param renderer     渲染器
     */
    public synchronized void renderAdView(FNativeAdView nativeAdView, FNativeAdRender<FNCustomNativeAd> renderer) throws Exception {
        // The anonymous renderer bridges the NativeAd's callbacks to the FN renderer; with a null
        // renderer createView returns null and renderAdView draws nothing.
        this.nativeAd.renderAdView(nativeAdView.getView(), new ATNativeAdRenderer<a>() {
            @Override
            public View createView(Context context, int networkType) {
                if (renderer != null) {
                    return renderer.createView(context, networkType);
                }
                return null;
            }

            @Override
            public void renderAdView(View view, a baseAd) {
                if (renderer != null) {
                    // A fresh wrapper is built per callback; the cast fails with
                    // ClassCastException if the rendered ad is not a CustomNativeAd.
                    renderer.renderAdView(view, new FNCustomNativeAd((CustomNativeAd) baseAd));
                }
            }

        });
    }

    public void resumeVideo() {
        nativeAd.resumeVideo();
    }

    /**
     * Setting Dislike Buttons
     *
     * @param dislikeListener Dislike监听
     */
    public void setDislikeListener(FNDislikeListener dislikeListener) {
        this.nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info) {
                if (dislikeListener != null) {
                    FNativeAdView fView = null;
                    // The ATNativeAdView's direct parent is taken to be the FNativeAdView; a
                    // missing view or parent yields null, and any other parent type throws
                    // ClassCastException.
                    if (view != null && view.getParent() != null) {
                        fView = (FNativeAdView) view.getParent();
                    }
                    dislikeListener.onCloseClick(fView);
                }
            }
        });
    }

    /**
     * Setting up an event listener
     *
     * @param eventListener 事件监听
     */
    public void setEventListener(FNativeEventListener eventListener) {
        this.eventListener = eventListener;
        // Each call installs a new EventCallback; all of them read the same field, so the newest
        // listener receives events.
        this.nativeAd.setNativeEventListener(new EventCallback());
    }

    public void setVideoMute(boolean mute) {
        this.nativeAd.setVideoMute(mute);
    }

    private class EventCallback implements ATNativeEventExListener {
        @Override
        public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
            if (eventListener != null) {
                eventListener.onAdClicked();
            }
        }

        @Override
        public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
            if (eventListener != null) {
                eventListener.onAdShow();
            }
        }

        /**
         * Deeplink results are not forwarded.
         */
        @Override
        public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo atAdInfo, boolean success) {

        }

        @Override
        public void onAdVideoEnd(ATNativeAdView view) {
            if (eventListener != null) {
                eventListener.onVideoComplete();
            }
        }

        @Override
        public void onAdVideoProgress(ATNativeAdView view, int progress) {
            // progress is passed on unchanged as the int the NativeAd reports.
            if (eventListener != null) {
                eventListener.onVideoProgress(progress);
            }
        }

        @Override
        public void onAdVideoStart(ATNativeAdView view) {
            if (eventListener != null) {
                eventListener.onVideoPlay();
            }
        }
    }
}
