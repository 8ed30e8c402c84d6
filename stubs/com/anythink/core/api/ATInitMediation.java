// Stand-in for the AnyThink (TopOn) mediation SDK: what a network's init manager implements.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATInitMediation {
    public abstract void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback);
}
