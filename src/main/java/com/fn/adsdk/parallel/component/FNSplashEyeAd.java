/*
 * Wraps the splash extra info from the SDK so it can be handed to SplashListener.onAdDismiss as a
 * SplashEyeAd; it exposes no accessor.
 */
package com.fn.adsdk.parallel.component;

import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.fn.adsdk.common.listener.SplashEyeAd;

/**
 * 开屏结束后的小窗广告，持有SDK给出的开屏附加信息
 */
public class FNSplashEyeAd implements SplashEyeAd {
    private final ATSplashAdExtraInfo extraInfo;

    public FNSplashEyeAd(ATSplashAdExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }
}
