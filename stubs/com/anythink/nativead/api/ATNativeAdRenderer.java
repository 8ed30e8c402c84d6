// Stand-in for the AnyThink (TopOn) mediation SDK: builds and fills the view of a native ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.a;

public interface ATNativeAdRenderer<T extends a> {
    View createView(Context context, int networkType);

    void renderAdView(View view, T ad);
}
