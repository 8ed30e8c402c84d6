/*
 * Adapts the Oneway feed SDK to the framework's native-ad contract, rendering through an anonymous
 * CustomNativeAd subclass. loadCustomNetworkAd checks that the SDK is present, configures it with
 * the server publishId, then starts an OWFeedAd load for the server placementId.
 * FeedAdLoadListener wraps the first IFeedAd it receives, or reports a load error. The feedAd and
 * context fields are set during load and read later by the wrapper's getters, so those getters
 * depend on a finished load.
 */
package com.anythink.network.oneway.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.oneway.OnewayAd;
import com.anythink.network.oneway.enums.OnewayError;
import com.fn.adsdk.parallel.R;

import java.util.List;
import java.util.Map;

import mobi.oneway.export.Ad.OWFeedAd;
import mobi.oneway.export.AdListener.feed.OWFeedAdListener;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.export.feed.IFeedAd;

/**
 * 自渲染信息流广告
 */
public class OnewayFeedAdapter extends CustomNativeAdapter {
    /**
     * Set from serverExtra on each load; a missing key becomes the text "null" through
     * String.valueOf.
     */
    private String placementId;

    /**
     * Loader created by the latest loadCustomNetworkAd call; each load replaces it.
     */
    private OWFeedAd owFeedAd;

    /**
     * The wrapper's getters read this field on every call, so a later successful load changes what
     * an earlier wrapper returns.
     */
    private IFeedAd feedAd;

    /**
     * Saved during load so getAdMediaView can inflate its layout later.
     */
    private Context context;

    private class FeedAdLoadListener implements OWFeedAdListener {

        @Override
        public void onAdLoad(List<IFeedAd> list) {
            // Every callback is dropped when no load listener is set.
            if (mLoadListener != null) {
                // A null or empty list is reported as code 1001 instead of delivering an ad.
                if (list == null || list.isEmpty()) {
                    mLoadListener.onAdLoadError("1001", "ad is empty,please retry");
                    return;
                }
                // Only the first ad is used; any others in the list are ignored.
                feedAd = list.get(0);

                CustomNativeAd customNativeAd = new CustomNativeAd() {

                    private View mediaAdView;

                    //获得icon图片url
                    @Override
                    public String getIconImageUrl() {
                        return feedAd.getIconImage();
                    }

                    //获得广告标题
                    @Override
                    public String getTitle() {
                        return feedAd.getTitle();
                    }

                    // Each call inflates a new view from fn_ow_feed_item with no parent and
                    // replaces the one returned before; the arguments are not read.
                    @Override
                    public View getAdMediaView(Object... object) {
                        if (mediaAdView != null) {
                            mediaAdView = null;
                        }
                        mediaAdView = LayoutInflater.from(context).inflate(R.layout.fn_ow_feed_item, null);
                        return mediaAdView;
                    }

                };

                mLoadListener.onAdCacheLoaded(customNativeAd);
            }
        }

        @Override
        public void onError(OnewaySdkError onewaySdkError, String s) {
            if (mLoadListener != null) {
                OnewayError onewayError = OnewayError.getErrorCode(onewaySdkError);
                // An unmapped SDK error falls back to DEFAULT_ERROR_CODE with the SDK's own text. A mapped one
                // uses only the mapped message.
                int errorCode = onewayError == null ? OnewayError.DEFAULT_ERROR_CODE : onewayError.getCode();
                String errorMsg = onewayError != null ? onewayError.getMsg() : s;
                // The int code is turned into text by concatenation, so a code of 5 is sent as
                // "5".
                mLoadListener.onAdLoadError("" + errorCode, errorMsg);
            }
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Without the SDK the load fails at once with 1001, before any Oneway class is used.
        if (!OnewayAd.existSDK()) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("1001", "oneway sdk not exist");
            }
            return;
        }

        this.context = context;

        // The SDK is configured on every load, not only the first.
        String publishId = String.valueOf(serverExtra.get("publishId"));
        OnewayAd.initAd(context, publishId);

        placementId = String.valueOf(serverExtra.get("placementId"));
        owFeedAd = new OWFeedAd(context, placementId);
        owFeedAd.load(new FeedAdLoadListener());
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkName() {
        return OnewayAd.name;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OnewayAd.getSdkVersion();
    }

    @Override
    public void destory() {

    }


}
