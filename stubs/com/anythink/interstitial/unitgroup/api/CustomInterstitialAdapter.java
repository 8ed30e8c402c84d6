// Stand-in for the AnyThink (TopOn) mediation SDK: base of a network's interstitial adapter; internalShow is how the SDK shows it.
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    public interface EventListener {
        void onInterstitialAdShow();

        void onInterstitialAdClicked();

        void onInterstitialAdVideoEnd();

        void onInterstitialAdClose();
    }

    protected EventListener mImpressListener;

    public void internalShow(Activity activity, EventListener listener) {
        mImpressListener = listener;
        show(activity);
    }

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);
}
