/*
 * Wraps an ATRewardVideoAd for one placement and adds reporting: each load creates a new session
 * id, reports a ready event, and hands the user id and custom data to the SDK as local extras
 * before loading. The inner listener forwards SDK events to RewardVideoListener and also sends
 * click, close and playback-error reports through AdReporter, tagging click and close with the
 * current session id. Set setUserId and setExtra before load, because load reads them only at that
 * moment.
 */
package com.fn.adsdk.parallel.preload;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.fn.adsdk.common.listener.RewardVideoListener;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;
import com.fn.adsdk.report.AdReporter;
import com.fn.adsdk.report.EmptyAdInfo;
import com.fn.adsdk.report.ParamsBuilder;

import java.util.HashMap;
import java.util.Map;

public final class FNPreRewardAd {
    private final Context context;
    private final RewardVideoListener listener;
    private final ATRewardVideoAd rewardVideoAd;
    //用户id
    private String userId;
    //用户自定义参数
    private Map<String, Object> extra;
    /**
     * Replaced on every load, so click and close reports carry the id of the most recent load, not
     * necessarily the one being shown.
     */
    private String sessionId;

    public FNPreRewardAd(Context context, String placementId, RewardVideoListener listener) {
        this.listener = listener;
        this.context = context;
        rewardVideoAd = new ATRewardVideoAd(context, placementId);
        rewardVideoAd.setAdListener(new PreRewardListener());
    }

    public void load() {
        sessionId = AdReporter.generateUuid();
        // The ready report has no ad yet, so it uses an EmptyAdInfo and carries only the new
        // session id.
        AdReporter.onAdReady(context, new EmptyAdInfo(), new ParamsBuilder().setText(sessionId));
        // A new map is built on each load; a null userId or extra leaves its key out instead of
        // storing null.
        Map<String, Object> localMap = new HashMap<>();
        if (userId != null) {
            localMap.put("user_id", userId);
        }
        if (extra != null) {
            localMap.put("user_custom_data", extra);
        }
        // The extras must be set before load so that they apply to this request.
        rewardVideoAd.setLocalExtra(localMap);
        rewardVideoAd.load();
    }

    public void setDownloadListener(FNDownloadListener downloadListener) {
        rewardVideoAd.setAdDownloadListener(downloadListener);
    }

    /**
     * Returns this so it can be chained, unlike setUserId, which returns nothing.
     */
    public FNPreRewardAd setExtra(Map<String, Object> extra) {
        this.extra = extra;
        return this;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void show(Activity activity) {
        rewardVideoAd.show(activity);
    }

    private class PreRewardListener implements ATRewardVideoListener {

        @Override
        public void onReward(ATAdInfo entity) {
            if (listener != null) {
                // The SDK's show id is passed so the listener can match the reward with the later
                // onAdClose for the same show.
                listener.onReward(entity.getShowId());
            }
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {
            AdReporter.onAdClosed(context, entity, new ParamsBuilder().setText(sessionId));
            if (listener != null) {
                listener.onAdClose(entity.getShowId());
            }
        }

        @Override
        public void onRewardedVideoAdFailed(AdError adError) {
            if (listener != null) {
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            if (listener != null) {
                // A successful load fires two callbacks in a row: first onLoadSuccess, then
                // onVideoCached.
                listener.onLoadSuccess();
                listener.onVideoCached();
            }
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            // The click is reported to AdReporter before the listener hears of it, and the
            // listener receives it as onAdBarClick.
            AdReporter.onAdClicked(context, entity, new ParamsBuilder().setText(sessionId));
            if (listener != null) {
                listener.onAdBarClick();
            }
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
            // Playback errors are reported with the ad info and raw AdError, not the session id,
            // then converted for the listener.
            AdReporter.reportAdError(entity, adError);
            if (listener != null) {
                listener.onVideoError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            // The start of playback is what the listener receives as onAdShow.
            if (listener != null) {
                listener.onAdShow();
            }
        }
    }
}
