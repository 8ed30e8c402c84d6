/*
 * Adapts the Oneway feed SDK to the framework's native-ad contract by filling a plain
 * CustomNativeAd with the ad's title and icon URL. loadCustomNetworkAd checks that the SDK is
 * present, reads the publish and placement ids, configures the SDK, and then starts an OWFeedAd
 * load with an anonymous listener. That listener delivers the first ad, or reports an empty result
 * or a mapped SDK error to mLoadListener. Exceptions thrown while starting the load are reported
 * as 1003.
 */
package com.anythink.network.oneway.adapter;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.oneway.OnewayAd;
import com.anythink.network.oneway.enums.OnewayError;

import java.util.List;
import java.util.Map;

import mobi.oneway.export.Ad.OWFeedAd;
import mobi.oneway.export.AdListener.feed.OWFeedAdListener;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.export.feed.IFeedAd;

/**
 * 自渲染信息流广告
 */
public class OnewayNativeAdapter extends CustomNativeAdapter {

    /**
     * Set on each load; a missing key becomes the text "null" through String.valueOf.
     */
    private String placementId;

    /**
     * First ad of the latest successful load. Its title and icon are copied into the delivered ad
     * at load time, so later loads do not change ads already delivered.
     */
    private IFeedAd feedAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // A missing SDK fails at once with 1001, before any Oneway class is used.
        if (!OnewayAd.existSDK()) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("1001", "oneway sdk not exist");
            }
            return;
        }
        try {
            String publishId = String.valueOf(serverExtra.get("publishId"));
            placementId = String.valueOf(serverExtra.get("placementId"));
            OnewayAd.initAd(context, publishId);
            // The loader is held only by this local variable and is not stored on the adapter.
            OWFeedAd owFeedAd = new OWFeedAd(context, placementId);
            owFeedAd.load(new OWFeedAdListener() {
                @Override
                public void onAdLoad(List<IFeedAd> list) {
                    // Only the first ad is kept and delivered with its title and icon. A null or
                    // empty list is reported as 1001 so the caller can retry.
                    if (list != null && list.size() > 0) {
                        feedAd = list.get(0);
                        CustomNativeAd nativeAd = new CustomNativeAd();
                        nativeAd.setTitle(feedAd.getTitle());
                        nativeAd.setIconImageUrl(feedAd.getIconImage());
                        mLoadListener.onAdCacheLoaded(nativeAd);
                    } else {
                        mLoadListener.onAdLoadError("1001", "ad is empty,please retry");
                    }
                }

                @Override
                public void onError(OnewaySdkError onewaySdkError, String s) {
                    if (mLoadListener != null) {
                        OnewayError onewayError = OnewayError.getErrorCode(onewaySdkError);
                        int errorCode = onewayError == null ? OnewayError.DEFAULT_ERROR_CODE : onewayError.getCode();
                        // A mapped error keeps the SDK text too, joined as "mapped;sdk". Unmapped
                        // errors use DEFAULT_ERROR_CODE with the SDK text alone.
                        String errorMsg = onewayError != null ? onewayError.getMsg() + ";" + s : s;
                        // For example, a mapped message "m" with SDK text "t" is sent as "m;t".
                        mLoadListener.onAdLoadError("" + errorCode, errorMsg);
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while this method runs reach this catch, and they are
            // reported as 1003 with the exception message.
            String errorCode = "1003";
            String errorMsg = e.getMessage();
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(errorCode, errorMsg);
            }
        }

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
