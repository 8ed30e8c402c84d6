// Stand-in for the AnyThink (TopOn) mediation SDK: init, version, and the load rules its stand-in ads share.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ATSDK {
    private static final String VERSION = "stand-in-1.0";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String appId;

    public static void init(Context context, String id, String key) {
        appId = id;
    }

    public static String getSDKVersionName() {
        return VERSION;
    }

    /** Why a load of this placement cannot succeed, or null: the SDK must be initialised and the placement named. */
    public static AdError loadError(String placementId) {
        if (appId == null || appId.isEmpty()) return new AdError("2002", "SDK not initialised", null, null);
        if (placementId == null || placementId.isEmpty()) return new AdError("3001", "placement id is empty", null, null);
        return null;
    }

    /** Callbacks arrive on the main thread, after the call that started them returns. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
