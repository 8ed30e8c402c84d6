/*
 * Adapts a CustomNativeAd to the native-ad base type the rendering side expects, by holding one
 * wrapped ad and forwarding nearly every getter, setter, lifecycle call and video control to it.
 * FNativeAd creates one of these per render callback and hands it to an FNativeAdRender, so
 * renderers such as FNDrawInfoRender read titles, images and media views through it. Setters write
 * straight through to the wrapped object and nothing is copied here, so the ad's state lives only
 * in the delegate.
 */
package com.fn.adsdk.parallel.component;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATCustomVideo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.a;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;
import java.util.Map;

/**
 * 信息流Ad類
 */
public final class FNCustomNativeAd extends a {
    /**
     * Public, static and non-final, so any code that reassigns it changes the value seen by every
     * later reader.
     */
    public static String AD_REQUEST_NUM = "ad_num";
    public static String IS_AUTO_PLAY_KEY = "is_auto_play";

    /**
     * The single delegate behind almost every method; it is set once, and a null argument surfaces
     * only as a NullPointerException on the first forwarded call.
     */
    private final CustomNativeAd wrappedAd;

    /**
     * 初始化信息流Ad
     *
     * @param ad CustomNativeAd對象
     */
    public FNCustomNativeAd(CustomNativeAd ad) {
        wrappedAd = ad;
    }

    /**
     * The listener is registered on the delegate, which decides when it fires.
     */
    @Override
    public void bindDislikeListener(View.OnClickListener listener) {
        wrappedAd.bindDislikeListener(listener);
    }

    /**
     * Forwards the view to unbind from; FNativeAd.clear goes through NativeAd instead of this
     * wrapper.
     */
    @Override
    public void clear(View v) {
        wrappedAd.clear(v);
    }

    /**
     * Destroy is forwarded; the wrapper itself holds nothing else to release.
     */
    @Override
    public void destroy() {
        wrappedAd.destroy();
    }

    @Override
    public ATAdAppInfo getAdAppInfo() {
        return null;
    }

    @Override
    public final String getAdChoiceIconUrl() {
        return wrappedAd.getAdChoiceIconUrl();
    }

    @Override
    public String getAdFrom() {
        return wrappedAd.getAdFrom();
    }

    @Override
    public View getAdIconView() {
        return wrappedAd.getAdIconView();
    }

    @Override
    public Bitmap getAdLogo() {
        return wrappedAd.getAdLogo();
    }

    @Override
    public View getAdLogoView() {
        return wrappedAd.getAdLogoView();
    }

    @Override
    public View getAdMediaView(Object... args) {
        // The varargs array is handed on as the delegate's own varargs array, so the delegate sees
        // the same argument list; FNDrawInfoRender passes the media container and its current
        // width here.
        return wrappedAd.getAdMediaView(args);
    }

    @Override
    public String getAdvertiserName() {
        return wrappedAd.getAdvertiserName();
    }

    @Override
    public int getAppCommentNum() {
        return wrappedAd.getAppCommentNum();
    }

    @Override
    public View getAppDownloadButton() {
        return wrappedAd.getAppDownloadButton();
    }

    @Override
    public double getAppPrice() {
        return wrappedAd.getAppPrice();
    }

    @Override
    public String getCallToActionText() {
        return wrappedAd.getCallToActionText();
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return wrappedAd.getCustomAdContainer();
    }

    @Override
    public String getDescriptionText() {
        return wrappedAd.getDescriptionText();
    }

    @Override
    public String getIconImageUrl() {
        return wrappedAd.getIconImageUrl();
    }

    @Override
    public final List<String> getImageUrlList() {
        return wrappedAd.getImageUrlList();
    }

    @Override
    public int getMainImageHeight() {
        return wrappedAd.getMainImageHeight();
    }

    @Override
    public String getMainImageUrl() {
        return wrappedAd.getMainImageUrl();
    }

    @Override
    public int getMainImageWidth() {
        return wrappedAd.getMainImageWidth();
    }

    @Override
    public int getNativeAdInteractionType() {
        return wrappedAd.getNativeAdInteractionType();
    }

    @Override
    public ATCustomVideo getNativeCustomVideo() {
        return wrappedAd.getNativeCustomVideo();
    }

    @Override
    public int getNativeExpressHeight() {
        return wrappedAd.getNativeExpressHeight();
    }

    @Override
    public int getNativeExpressWidth() {
        return wrappedAd.getNativeExpressWidth();
    }

    @Override
    public int getNativeType() {
        return wrappedAd.getNativeType();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return wrappedAd.getNetworkInfoMap();
    }

    @Override
    public final Double getStarRating() {
        return wrappedAd.getStarRating();
    }

    @Override
    public String getTitle() {
        return wrappedAd.getTitle();
    }

    @Override
    public double getVideoDuration() {
        return wrappedAd.getVideoDuration();
    }

    @Override
    public int getVideoHeight() {
        return wrappedAd.getVideoHeight();
    }

    public double getVideoProgress() {
        return wrappedAd.getVideoProgress();
    }

    @Override
    public final String getVideoUrl() {
        return wrappedAd.getVideoUrl();
    }

    @Override
    public int getVideoWidth() {
        return wrappedAd.getVideoWidth();
    }

    /**
     * Renderers branch on this: FNDrawInfoRender treats true as an express ad whose media view it
     * adds directly, and false as a self-rendered ad that may fall back to the main image.
     */
    @Override
    public boolean isNativeExpress() {
        return wrappedAd.isNativeExpress();
    }

    /**
     * Lifecycle calls pass straight through to the delegate's onPause and onResume.
     */
    @Override
    public void onPause() {
        wrappedAd.onPause();
    }

    @Override
    public void onResume() {
        wrappedAd.onResume();
    }

    @Override
    public void pauseVideo() {
        wrappedAd.pauseVideo();
    }

    @Override
    public void prepare(View v, ATNativePrepareInfo prepareInfo) {
    }

    @Override
    public void registerListener(View v, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
    }

    @Override
    public void resumeVideo() {
        wrappedAd.resumeVideo();
    }

    /**
     * The setters below are not overrides; each writes straight into the delegate and no copy is
     * kept here, so the matching getter reads whatever the delegate then holds.
     */
    public final void setAdChoiceIconUrl(String url) {
        wrappedAd.setAdChoiceIconUrl(url);
    }

    public final void setAdFrom(String from) {
        wrappedAd.setAdFrom(from);
    }

    public final void setCallToActionText(String text) {
        wrappedAd.setCallToActionText(text);
    }

    public final void setDescriptionText(String text) {
        wrappedAd.setDescriptionText(text);
    }

    /**
     * ExtraInfo is the delegate's own nested type, passed through unchanged.
     */
    public void setExtraInfo(CustomNativeAd.ExtraInfo extraInfo) {
        wrappedAd.setExtraInfo(extraInfo);
    }

    public final void setIconImageUrl(String url) {
        wrappedAd.setIconImageUrl(url);
    }

    public final void setImageUrlList(List<String> list) {
        wrappedAd.setImageUrlList(list);
    }

    public final void setMainImageUrl(String url) {
        wrappedAd.setMainImageUrl(url);
    }

    /**
     * Overrides the base setter and replaces the delegate's network info map; getNetworkInfoMap
     * reads it back from the same delegate.
     */
    @Override
    public void setNetworkInfoMap(Map<String, Object> map) {
        wrappedAd.setNetworkInfoMap(map);
    }

    public final void setStarRating(Double rating) {
        wrappedAd.setStarRating(rating);
    }

    public final void setTitle(String title) {
        wrappedAd.setTitle(title);
    }

    /**
     * Mute state belongs to the delegate's player; nothing is cached here.
     */
    @Override
    public void setVideoMute(boolean mute) {
        wrappedAd.setVideoMute(mute);
    }

    public final void setVideoUrl(String url) {
        wrappedAd.setVideoUrl(url);
    }
}
