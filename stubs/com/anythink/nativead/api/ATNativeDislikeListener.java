// Stand-in for the AnyThink (TopOn) mediation SDK: the close button of a native ad was clicked.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
