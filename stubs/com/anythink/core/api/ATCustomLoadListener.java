// Stand-in for the AnyThink (TopOn) mediation SDK: how a network adapter reports its load.
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded(Object... ads);

    void onAdLoadError(String code, String msg);
}
