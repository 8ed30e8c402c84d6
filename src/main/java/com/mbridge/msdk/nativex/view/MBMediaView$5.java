/*
 * Click listener that opens the store for the media view using the clicked view's context, then
 * reports a CLICK ad event if a listener is set; exceptions are logged, not rethrown.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.fn.adsdk.event.AdEvent;
import com.mbridge.msdk.foundation.tools.LogUtil;
import com.mbridge.msdk.widget.OnViewClickListener;

final class MBMediaView$5
    extends OnViewClickListener
{

    final MBMediaView mediaView;

    @Override
    protected final void onViewClick(View view)
    {
        try
        {
            LogUtil.debug("MBMediaView", "\u70B9\u51FB\u5B89\u88C5 click");
            MBMediaView.jumpToStore(mediaView, view.getContext());
            // No CLICK event is sent when jumpToStore throws.
            if (mediaView.adEventListener != null)
            {
                mediaView.adEventListener.onAdEvent(AdEvent.CLICK);
            }
        }
        catch (Exception e)
        {
            LogUtil.error("MBMediaView", e.getMessage());
        }
    }

    MBMediaView$5(MBMediaView mediaView)
    {
        this.mediaView = mediaView;
    }
}
