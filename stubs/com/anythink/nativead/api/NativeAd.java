// Stand-in for the AnyThink (TopOn) mediation SDK: one native ad; renders through the caller's renderer, prepare() adds a close button and reports the impression (once on screen) and clicks.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.a;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final Context context;
    private final String placementId;
    private final CustomNativeAd ad;
    private final List<View> bound = new ArrayList<>();
    private ATNativeDislikeListener dislikeListener;
    private ATNativeEventExListener eventListener;

    public NativeAd(Context context, String placementId, CustomNativeAd ad) {
        this.context = context;
        this.placementId = placementId;
        this.ad = ad;
    }

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer<a> renderer) {
        View content = renderer.createView(context, getNativeType());
        if (content == null) return;
        renderer.renderAdView(content, ad);
        view.removeAllViews();
        view.addView(content);
    }

    public void prepare(ATNativeAdView view) {
        prepare(view, null, null);
    }

    public void prepare(ATNativeAdView view, FrameLayout.LayoutParams closeParams) {
        prepare(view, null, closeParams);
    }

    /** Clicks on clickViews (or the whole view when none are named) report a click; the close button reports a dislike. */
    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams closeParams) {
        clear(view);
        ATAdInfo info = new ATAdInfo("Native", placementId);
        for (View v : clickViews == null || clickViews.isEmpty() ? Collections.singletonList((View) view) : clickViews) {
            v.setOnClickListener(x -> {
                if (eventListener != null) eventListener.onAdClicked(view, info);
            });
            bound.add(v);
        }
        TextView close = new TextView(context);
        close.setText("×");
        close.setOnClickListener(x -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, info);
        });
        view.addView(close, closeParams != null ? closeParams : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        bound.add(close);
        // The impression counts once the ad view is on screen.
        if (view.isAttachedToWindow()) impressed(view, info);
        else view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                impressed(view, info);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void impressed(ATNativeAdView view, ATAdInfo info) {
        if (eventListener != null) eventListener.onAdImpressed(view, info);
    }

    /** Unbinds what prepare bound and takes the close button off again. */
    public void clear(View view) {
        for (View v : bound) v.setOnClickListener(null);
        if (!bound.isEmpty()) ((ViewGroup) view).removeView(bound.get(bound.size() - 1));
        bound.clear();
    }

    public void destory() {
        ad.destroy();
        dislikeListener = null;
        eventListener = null;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    /**
     * These pass to a CustomNativeAd whose stub base returns 0 or does nothing, while the real SDK
     * reports the ad's actual type and video state and controls its video.
     */
    public int getNativeType() { return ad.getNativeType(); }
    public double getVideoDuration() { return ad.getVideoDuration(); }
    public double getVideoProgress() { return ad.getVideoProgress(); }
    public void onPause() { ad.onPause(); }
    public void onResume() { ad.onResume(); }
    public void pauseVideo() { ad.pauseVideo(); }
    public void resumeVideo() { ad.resumeVideo(); }
    public void setVideoMute(boolean mute) { ad.setVideoMute(mute); }
}
