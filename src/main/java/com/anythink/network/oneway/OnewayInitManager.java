/*
 * Initializes the Oneway SDK through one shared instance: initSDK takes the publishId extra, fails
 * through the callback when it is missing or empty, and otherwise initializes the SDK with it,
 * marks it ready and reports success.
 */
package com.anythink.network.oneway;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;

import java.util.Map;

/**
 * Oneway 初始化管理：Ads.initFNPlat 经 AdType.O 反射取得 getInstance()，以 {publishId} 初始化 sdk
 */
public class OnewayInitManager extends ATInitMediation {
    private static final OnewayInitManager instance = new OnewayInitManager();

    public static OnewayInitManager getInstance() {
        return instance;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        Object publishId = serviceExtras.get("publishId");
        if (publishId == null || String.valueOf(publishId).isEmpty()) {
            if (callback != null) callback.onFail("publishId is empty");
            return;
        }
        OnewayAd.initAd(context, String.valueOf(publishId));
        // Set only after initAd returns, so an initAd that throws leaves the flag unset.
        OnewayAd.setInit(true);
        if (callback != null) callback.onSuccess();
    }
}
