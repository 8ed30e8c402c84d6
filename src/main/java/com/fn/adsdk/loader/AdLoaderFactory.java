/*
 * Creates AdLoaders; their constructor is package-private, so code in other packages goes through
 * here.
 */
package com.fn.adsdk.loader;

import android.content.Context;
import android.os.Handler;

public class AdLoaderFactory {
    public AdLoader createLoader(Handler handler, Context context, AdRequest request, AdPlaybackListener listener) {
        return new AdLoader(handler, context, request, listener);
    }
}
