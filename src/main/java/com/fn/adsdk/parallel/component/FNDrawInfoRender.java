/*
 * Renders a draw-style native ad into one cached layout: createView inflates fn_draw_ad_item once
 * and hands back the same detached view, and renderAdView fills its media_view container from an
 * FNCustomNativeAd. Express ads and self-rendered ads with a media view get that view added; a
 * self-rendered ad without one gets an image of its main image URL, which is also recorded in the
 * click-view list exposed by getClickView.
 */
package com.fn.adsdk.parallel.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeImageView;
import com.fn.adsdk.parallel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流渲染
 */
public class FNDrawInfoRender implements FNativeAdRender<FNCustomNativeAd> {

    /**
     * Rebuilt on every renderAdView call; it holds only the fallback image view, so it is empty
     * when the ad supplied a media view.
     */
    List<View> clickViews = new ArrayList<>();
    private View inflatedView;
    private final Context context;

    public FNDrawInfoRender(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkType) {
        // Inflation uses the constructor's context, not the argument, and happens only once per
        // renderer.
        if (inflatedView == null) {
            inflatedView = LayoutInflater.from(this.context).inflate(R.layout.fn_draw_ad_item, null);
        }

        // A View may have only one parent, so the cached view is detached before being returned
        // for re-adding.
        if (inflatedView.getParent() != null) {
            ((ViewGroup) (inflatedView.getParent())).removeView(inflatedView);//解决一个View多次添加问题。
        }
        return inflatedView;
    }

    public List<View> getClickView() {
        return clickViews;
    }

    @Override
    public void renderAdView(View view, FNCustomNativeAd fnCustomNativeAd) {

        clickViews.clear();

        FrameLayout mainContainerView = view.findViewById(R.id.media_view);

        // Clears the previous ad's content so repeated renders into the cached view do not stack.
        mainContainerView.removeAllViews();
        // The width is 0 if the container has not been laid out yet.
        View mediaView = fnCustomNativeAd.getAdMediaView(mainContainerView, mainContainerView.getWidth());

        if (fnCustomNativeAd.isNativeExpress()) { //Native express ad.
            // in case parent view exists
            if (mediaView.getParent() != null) {
                ((ViewGroup) (mediaView.getParent())).removeView(mediaView);
            }

            mainContainerView.addView(mediaView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else { //Self-rendering ad.
            if (mediaView == null) {
                ATNativeImageView nativeImageView = new ATNativeImageView(context);
                nativeImageView.setImage(fnCustomNativeAd.getMainImageUrl());
                FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                nativeImageView.setLayoutParams(imageLayoutParams);
                mainContainerView.addView(nativeImageView, imageLayoutParams);

                clickViews.add(nativeImageView);
            } else {
                // in case parent view exists
                if (mediaView.getParent() != null) {
                    ((ViewGroup) (mediaView.getParent())).removeView(mediaView);
                }

                mainContainerView.addView(mediaView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }
}
