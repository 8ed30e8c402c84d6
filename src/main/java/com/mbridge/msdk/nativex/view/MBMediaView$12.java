/*
 * Handles a click on the media view. It first reports inline clicks and turns on the sound
 * indicator and progress view. It then either switches to full screen, shows the full screen
 * controls, or opens the store and reports a CLICK ad event. Any Throwable from these steps is
 * caught and logged at debug level, so a failing click never propagates to the view.
 */
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.view.View;

import com.fn.adsdk.event.AdEvent;
import com.mbridge.msdk.foundation.tools.LogUtil;
import com.mbridge.msdk.widget.OnViewClickListener;

final class MBMediaView$12
    extends OnViewClickListener
{

    /**
     * The owning media view, whose state and static helpers every branch reads.
     */
    final MBMediaView mediaView;

    @Override
    protected final void onViewClick(View view)
    {
        try
        {
            if (!mediaView.isFullScreen)
            {
                MBMediaView.onInlineClick(mediaView);
            }
            mediaView.playerView.showSoundIndicator(true);
            mediaView.playerView.showProgressView(true);
            // Switch to full screen only when allowed and the full screen container is not attached yet
            if (mediaView.allowFullScreen && !mediaView.isFullScreen
                    && (mediaView.fullScreenContainer == null || mediaView.fullScreenContainer.getParent() == null))
            {
                // Entering full screen is skipped while the half-loading view is shown or playback
                // is stopped, but the indicators turned on above stay on.
                if (mediaView.playerView.halfLoadingViewisVisible() || !mediaView.playerView.isPlaying())
                {
                    LogUtil.debug("MBMediaView", "is loading or no playing return;");
                    return;
                }
                MBMediaView.enterFullScreen(mediaView);
            } else
            {
                if (mediaView.isFullScreen)
                {
                    LogUtil.debug("MBMediaView", "fullScreenShowUI");
                    MBMediaView.fullScreenShowUI(mediaView);
                    return;
                }
                Context context;
                // Prefers the stored activity context over the clicked view's context when opening
                // the store.
                if (mediaView.activityContext != null)
                {
                    context = mediaView.activityContext;
                } else
                {
                    context = view.getContext();
                }
                MBMediaView.jumpToStore(mediaView, context);
                LogUtil.error("MBMediaView", "\u4E0D\u5141\u8BB8\u5168\u5C4F \u8DF3gp");
                if (mediaView.adEventListener != null)
                {
                    mediaView.adEventListener.onAdEvent(AdEvent.CLICK);
                }
            }
        }
        catch (Throwable e)
        {
            LogUtil.debug("MBMediaView", e.getMessage(), e);
        }
    }

    MBMediaView$12(MBMediaView mediaView)
    {
        this.mediaView = mediaView;
    }
}
