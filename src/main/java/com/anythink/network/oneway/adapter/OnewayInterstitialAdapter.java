/*
 * Adapts the Oneway interstitial SDK to the framework's interstitial contract, offering a video or
 * an image variant chosen by the server "type" value. loadCustomNetworkAd checks the SDK, turns
 * the type into an InterstitialType, configures the SDK, then builds and loads the matching OW ad
 * object with an OnewayInterstitialListener. isAdReady, show and destory dispatch on the stored
 * interstitialType to whichever object was built, so they rely on a load having set it. The
 * listener sends readiness and SDK errors to mLoadListener, and show, click, finish and close
 * events to mImpressListener.
 */
package com.anythink.network.oneway.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.network.oneway.OnewayAd;
import com.anythink.network.oneway.enums.InterstitialType;
import com.anythink.network.oneway.enums.OnewayError;

import java.util.Map;

import mobi.oneway.export.Ad.OWInterstitialAd;
import mobi.oneway.export.Ad.OWInterstitialImageAd;
import mobi.oneway.export.Ad.OnewaySdk;
import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.AdListener.OWInterstitialImageAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

/**
 * 插屏广告
 */
public class OnewayInterstitialAdapter extends CustomInterstitialAdapter {
    //插屏广告
    private OWInterstitialAd owInterstitialAd;
    //插屏图片广告
    private OWInterstitialImageAd owInterstitialImageAd;
    //插屏类型
    private InterstitialType interstitialType;
    //广告位id
    private String placementId;

    /**
     * 加载广告
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // A missing SDK fails at once with 1001, before any Oneway class is touched.
        if (!OnewayAd.existSDK()) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("1001", "oneway sdk not exist");
            }
            return;
        }
        try {
            String publishId = String.valueOf(serverExtra.get("publishId"));

            // A missing type falls back to "1"; the value is turned into text before parsing, so
            // an Integer 2 and a String "2" both give 2.
            Object typeValue = serverExtra.get("type");
            if (typeValue == null) {
                typeValue = "1";
            }
            // A non-numeric type throws NumberFormatException, which the catch below reports as
            // 1003. A number with no matching type gives null, which is handled next.
            interstitialType = InterstitialType.getByType(Integer.parseInt(String.valueOf(typeValue)));
            if (interstitialType == null) {
                mLoadListener.onAdLoadError("1001", "Interstitial Type not exist,type:" + typeValue);
                return;
            }
            // The SDK is configured only after the type is accepted.
            OnewayAd.initAd(context, publishId);
            placementId = String.valueOf(serverExtra.get("placementId"));
            switch (interstitialType) {
                case VIDEO:
                    Log.d("插屏", "加载视频");
                    // The context is cast to Activity; any other context throws
                    // ClassCastException, reported as 1003.
                    owInterstitialAd = new OWInterstitialAd((Activity) context, placementId, new OnewayInterstitialListener());
                    owInterstitialAd.loadAd();
                    break;
                case IMAGE:
                    Log.d("插屏", "加载图片");
                    // One listener class serves both kinds, since it implements both SDK listener
                    // interfaces.
                    owInterstitialImageAd = new OWInterstitialImageAd((Activity) context, placementId, new OnewayInterstitialListener());
                    owInterstitialImageAd.loadAd();
                    break;
            }
        } catch (Exception e) {
            // Any exception thrown while loading becomes code 1003 with the exception message,
            // which can be null.
            String errorCode = "1003";
            String errorMsg = e.getMessage();
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(errorCode, errorMsg);
            }
        }

    }

    /**
     * 插屏是否已加载好
     */
    @Override
    public boolean isAdReady() {
        boolean isReady;
        // Only the object matching the stored type is queried. Any type other than VIDEO or IMAGE
        // is reported as ready.
        switch (interstitialType) {
            case VIDEO:
                isReady = owInterstitialAd.isReady();
                break;
            case IMAGE:
                isReady = owInterstitialImageAd.isReady();
                break;
            default:
                isReady = true;
                break;
        }
        return isReady;
    }

    /**
     * 显示广告。
     *
     * @param activity 广告展示的Activity
     */
    @Override
    public void show(Activity activity) {
        // Shows the object built for the stored type; for any other type nothing is shown.
        switch (interstitialType) {
            case VIDEO:
                owInterstitialAd.show(activity);
                break;
            case IMAGE:
                owInterstitialImageAd.show(activity);
                break;
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    /**
     * 平台名称
     */
    @Override
    public String getNetworkName() {
        return OnewayAd.name;
    }

    /**
     * 平台Sdk版本
     */
    @Override
    public String getNetworkSDKVersion() {
        return OnewaySdk.getVersion();
    }

    /**
     * 销毁广告
     */
    @Override
    public void destory() {
        // Each object is checked separately because a load builds only the one for its type, so
        // either may be null.
        if (owInterstitialAd != null) {
            owInterstitialAd.destory();
        }
        if (owInterstitialImageAd != null) {
            owInterstitialImageAd.destory();
        }
    }


    /**
     * 广告加载与展示状态监听器
     */
    public class OnewayInterstitialListener implements OWInterstitialAdListener, OWInterstitialImageAdListener {
        @Override
        public void onAdReady() {
            if (mLoadListener != null) {
                mLoadListener.onAdCacheLoaded();
            }
        }

        @Override
        public void onAdShow(String s) {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdShow();
            }
        }

        @Override
        public void onAdClick(String s) {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdClicked();
            }
        }

        @Override
        public void onAdFinish(String s, OnewayAdCloseType onewayAdCloseType, String s1) {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdVideoEnd();
            }
        }

        @Override
        public void onAdClose(String s, OnewayAdCloseType onewayAdCloseType) {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdClose();
            }
        }

        /**
         * SDK errors go only to the load listener and are mapped as in the feed adapter. Unknown
         * ones become DEFAULT_ERROR_CODE with the SDK text.
         */
        @Override
        public void onSdkError(OnewaySdkError onewaySdkError, String s) {
            if (mLoadListener != null) {
                OnewayError onewayError = OnewayError.getErrorCode(onewaySdkError);
                int errorCode = onewayError == null ? OnewayError.DEFAULT_ERROR_CODE : onewayError.getCode();
                String errorMsg = onewayError != null ? onewayError.getMsg() : s;
                mLoadListener.onAdLoadError("" + errorCode, errorMsg);
            }
        }
    }
}
