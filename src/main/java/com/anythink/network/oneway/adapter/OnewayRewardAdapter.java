/*
 * Connects the Oneway SDK's rewarded ads to the host reward-video adapter contract.
 * loadCustomNetworkAd initializes the SDK with the publisher id from serverExtra. It then builds
 * an inner OnewayReward, which wraps either a rewarded video (type 0) or an interactive trial-play
 * ad (type 1), and starts loading it. One listener class relays SDK callbacks to the inherited
 * mLoadListener and mImpressionListener, and SDK errors are translated through OnewayError.
 * isAdReady and show go through that wrapper, so they rely on a load call having created it first.
 */
package com.anythink.network.oneway.adapter;

import android.app.Activity;
import android.content.Context;

import com.anythink.network.oneway.OnewayAd;
import com.anythink.network.oneway.enums.OnewayError;
import com.anythink.network.oneway.enums.RewardType;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;

import mobi.oneway.export.Ad.OWInteractiveAd;
import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.Ad.OnewaySdk;
import mobi.oneway.export.AdListener.OWInteractiveAdListener;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OnewayRewardAdapter extends CustomRewardVideoAdapter {

    private String placementId;
    /**
     * Replaced by each load that gets past parsing. It keeps its previous value, null at first,
     * when the SDK is missing or the load throws before construction.
     */
    private OnewayReward onewayReward;

    @Override
    public void destory() {
        // Destroy can come before any load has built the wrapper, so the null check keeps it a
        // no-op then.
        if (onewayReward!=null){
            onewayReward.destory();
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
        // Readiness comes from whichever SDK ad the wrapper built, through its type dispatch.
        return onewayReward.isReady();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Without the SDK the load fails at once with code 1001, and no wrapper is created.
        if (!OnewayAd.existSDK()) {
            // OnewayAd not exist
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("1001", "oneway sdk not exist");
            }
        } else {
            try {
                // The SDK is initialized on every load, before any ad object is built.
                OnewayAd.initAd(context,String.valueOf(serverExtra.get("publishId")));
                Object typeValue = serverExtra.get("type");
                // A missing type defaults to "0", giving a rewarded video, and a value of 1 gives
                // "1" and so TRY_PLAY. A non-numeric value throws NumberFormatException, which the
                // catch below reports as 1003.
                Integer rewardType = Integer.valueOf(String.valueOf(typeValue == null? "0":typeValue));
                placementId = String.valueOf(serverExtra.get("placementId"));
                // A context that is not an Activity throws ClassCastException here, which is also
                // reported as 1003.
                onewayReward = new OnewayReward(rewardType,placementId, (Activity) context);
                onewayReward.loadAd();
            } catch (Exception e) {
                String msg =e.getMessage();
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("1003", msg);
                }
            }
        }
    }

    @Override
    public void show(Activity activity) {
        onewayReward.showAd(activity);
    }

    /**
     * Holds at most one of the two SDK ad objects, picked by the constructor, plus the RewardType
     * that every public method switches on.
     */
    public class OnewayReward{
        private OWRewardedAd rewardedAd;
        private OWInteractiveAd interactiveAd;

        private final RewardType type;

        /**
         * Implements both SDK listener interfaces so one class can serve either ad kind. Every
         * callback is a no-op when the adapter listener it forwards to is null.
         */
        public class OnewayRewardListener implements OWRewardedAdListener,OWInteractiveAdListener {

            @Override
            public void onReward(String placementId) {
                if (mImpressionListener != null) {
                    mImpressionListener.onReward();
                }
            }

            @Override
            public void onAdFinish(String placementId, OnewayAdCloseType closeType, String data) {
                // Only a COMPLETED close counts as the end of playback. For a DEFAULT rewarded
                // video the reward is also granted here, while a TRY_PLAY ad grants it only
                // through onReward.
                if (closeType == OnewayAdCloseType.COMPLETED) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayEnd();
                        if(type == RewardType.DEFAULT){
                            mImpressionListener.onReward();
                        }
                    }
                }
            }

            @Override
            public void onAdShow(String placementId) {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onAdClick(String placementId) {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }


            @Override
            public void onAdReady() {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onAdClose(String placementId, OnewayAdCloseType closeType) {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onSdkError(OnewaySdkError error, String placementId) {
                if (mLoadListener != null) {
                    OnewayError errorCode = OnewayError.getErrorCode(error);
                    // For example, an SDK LOAD_ERROR is reported as "200012" with the mapped
                    // message, then ";" and the placement id. An unmapped error gives "200099"
                    // with the placement id alone.
                    int code = errorCode == null?OnewayError.DEFAULT_ERROR_CODE:errorCode.getCode();
                    String msg = errorCode != null?errorCode.getMsg()+";"+placementId:placementId;
                    mLoadListener.onAdLoadError( code + "",msg );
                }
            }
        }

        /**
         * Type 0 builds a rewarded video and type 1 an interactive ad. Any other value reports an
         * error with an empty code and builds neither, and getByType then leaves type null, which
         * turns the dispatch methods below into no-ops.
         */
        public OnewayReward(Integer type, String placementId, Activity activity){
            if (type == 0) {
                rewardedAd = new OWRewardedAd(activity, placementId, new OnewayRewardListener());
            } else if(type==1){
                interactiveAd = new OWInteractiveAd(activity, placementId, new OnewayRewardListener());
            }else{
                mLoadListener.onAdLoadError("", String.format("type value %d is error", type));
            }
            this.type = RewardType.getByType(type);
        }

        /**
         * Each method below dispatches on type to whichever ad the constructor created. A bad type
         * (null here) has no ad and was already reported by the constructor, so it does nothing.
         */
        public boolean isReady(){
            if (type == null) return false;
            switch (type) {
                case DEFAULT:
                    return rewardedAd.isReady();
                case TRY_PLAY:
                    return interactiveAd.isReady();
                default:
                    errorType();
            }
            return false;
        }

        public void destory(){
            if (type == null) return;
            switch (type) {
                case DEFAULT:
                    rewardedAd.destory();
                    break;
                case TRY_PLAY:
                    interactiveAd.destory();
                    break;
                default:
                    errorType();
                    break;
            }
        }

        public void showAd(Activity activity){
            if (type == null) return;
            switch (type) {
                case DEFAULT:
                    rewardedAd.show(activity);
                    break;
                case TRY_PLAY:
                    interactiveAd.show(activity);
                    break;
                default:
                    errorType();
                    break;
            }
        }

        public void loadAd(){
            if (type == null) return;
            switch (type) {
                case DEFAULT:
                    rewardedAd.loadAd();
                    break;
                case TRY_PLAY:
                    interactiveAd.loadAd();
                    break;
                default:
                    errorType();
                    break;
            }
        }

        /**
         * Reports the bad-type message with an empty error code through the load listener.
         */
        private void errorType(){
            mLoadListener.onAdLoadError("", "请传入正确的广告类型.(type:0.激励视频;1.试玩激励视频)");
        }
    }

}
