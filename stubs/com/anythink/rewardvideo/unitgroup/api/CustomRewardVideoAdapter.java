// Stand-in for the AnyThink (TopOn) mediation SDK: base of a network's reward video adapter; internalShow is how the SDK shows it.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    public interface EventListener {
        void onRewardedVideoAdPlayStart();

        void onRewardedVideoAdPlayEnd();

        void onRewardedVideoAdPlayClicked();

        void onReward();

        void onRewardedVideoAdClosed();
    }

    protected EventListener mImpressionListener;

    public void internalShow(Activity activity, EventListener listener) {
        mImpressionListener = listener;
        show(activity);
    }

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);
}
