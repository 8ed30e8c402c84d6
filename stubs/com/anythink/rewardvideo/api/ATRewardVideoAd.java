// Stand-in for the AnyThink (TopOn) mediation SDK: a reward video; show() plays it through start, end, reward, closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;
    private Map<String, Object> localExtra;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /** Kept as given (user_id, user_custom_data); the stand-in's ads make no server-side reward call with it. */
    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
        // the stand-in's ads start no downloads
    }

    public void load() {
        AdError error = ATSDK.loadError(placementId);
        ATSDK.post(() -> {
            ready = error == null;
            if (listener == null) return;
            if (error != null) listener.onRewardedVideoAdFailed(error);
            else listener.onRewardedVideoAdLoaded();
        });
    }

    /** Without a loaded ad or a live activity the play fails. */
    public void show(Activity activity) {
        boolean playable = ready && activity != null && !activity.isFinishing();
        if (playable) ready = false;
        ATSDK.post(() -> {
            if (listener == null) return;
            ATAdInfo info = new ATAdInfo("RewardedVideo", placementId);
            if (!playable) {
                listener.onRewardedVideoAdPlayFailed(new AdError("4001", "no ad ready or activity finishing", null, null), info);
                return;
            }
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
