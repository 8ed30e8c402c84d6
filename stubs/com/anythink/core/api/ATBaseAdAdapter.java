// Stand-in for the AnyThink (TopOn) mediation SDK: base of a custom network adapter; internalLoad is how the SDK drives it.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATBaseAdAdapter {
    protected ATCustomLoadListener mLoadListener;

    public void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener listener) {
        mLoadListener = listener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkName();

    public abstract String getNetworkSDKVersion();

    public abstract void destory();
}
