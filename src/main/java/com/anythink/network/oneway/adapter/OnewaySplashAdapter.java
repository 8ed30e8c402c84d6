/*
 * Connects the Oneway SDK's splash ad to the host splash adapter contract. loadCustomNetworkAd
 * initializes the SDK with the publisher id, builds an OWSplashAd bound to the context Activity
 * and a private listener, and starts loading it. The listener then sets the isReady flag and
 * reports success, or maps SDK errors through OnewayError into load errors. show places the loaded
 * ad in the given parent view, and the listener relays show, click and finish events to
 * mImpressionListener.
 */
package com.anythink.network.oneway.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.network.oneway.OnewayAd;
import com.anythink.network.oneway.enums.OnewayError;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.Map;

import mobi.oneway.export.Ad.OWSplashAd;
import mobi.oneway.export.Ad.OnewaySdk;
import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

public class OnewaySplashAdapter extends CustomSplashAdapter {

    private String placementId;
    private OWSplashAd splashAd;
    /**
     * Only onAdReady sets this to true, and each load clears it first.
     */
    private boolean isReady;

    @Override
    public void destory() {
        // Destroy may run before any load has built the ad, so null is skipped.
        if (splashAd != null) {
            splashAd.destory();
        }
    }

    @Override
    public String getNetworkName() {
        return OnewayAd.name;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OnewaySdk.getVersion();
    }

    @Override
    public boolean isAdReady() {
        return isReady;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        if (!OnewayAd.existSDK()) {
            // OnewayAd not exist
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("1001", "oneway sdk not exist");
            }
        } else {
            try {
                OnewayAd.initAd(context,String.valueOf(serverExtra.get("publishId")));
                // Cleared before the new ad is built, so isAdReady stays false until this load's
                // own onAdReady arrives.
                isReady =false;
                placementId = String.valueOf(serverExtra.get("placementId"));
                // A non-Activity context throws ClassCastException here, which the catch reports
                // as 1003, as does any SDK exception during init or load.
                splashAd = new OWSplashAd((Activity) context,placementId,new OnewaySplashListener());
                splashAd.loadSplashAd();
            } catch (Exception e) {
                String msg = e.getMessage();
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("1003", msg);
                }
            }
        }
    }

    @Override
    public void show(Activity activity, ViewGroup parent) {
        // Needs a prior load to have created splashAd.
        splashAd.showSplashAd(parent);
    }

    private class OnewaySplashListener implements OWSplashAdListener {

        @Override
        public void onAdShow() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        }

        @Override
        public void onAdClick() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdClicked();
            }
        }

        @Override
        public void onAdFinish() {
            // The SDK's finish event is what the host receives as the splash dismissal.
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        }

        @Override
        public void onAdReady() {
            isReady = true;
            if (mLoadListener != null) {
                mLoadListener.onAdCacheLoaded();
            }
        }

        @Override
        public void onAdError(OnewaySdkError error, String placementId) {
            if (mLoadListener != null) {
                OnewayError errorCode = OnewayError.getErrorCode(error);
                // A mapped error yields its code and "message;placementId". An unmapped one yields
                // 200099 and the placement id alone.
                int code = errorCode == null?OnewayError.DEFAULT_ERROR_CODE:errorCode.getCode();
                String msg = errorCode != null?errorCode.getMsg()+";"+placementId:placementId;
                mLoadListener.onAdLoadError(code + "",msg);
            }
        }
    }
}
