// Stand-in for the OneWay ad SDK: a rewarded video; it plays through shown, finished (completed), closed.
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWRewardedAd extends OWFullScreenAd {
    private final OWRewardedAdListener listener;

    public OWRewardedAd(Activity activity, String placementId, OWRewardedAdListener listener) {
        super(placementId);
        this.listener = listener;
    }

    @Override
    void onReady() {
        listener.onAdReady();
    }

    @Override
    void onError(OnewaySdkError error) {
        listener.onSdkError(error, placementId);
    }

    @Override
    void play() {
        // The ad always ends COMPLETED at once, while the SDK reports the real outcome as the user
        // watches or closes the video.
        listener.onAdShow(placementId);
        listener.onAdFinish(placementId, OnewayAdCloseType.COMPLETED, null);
        listener.onAdClose(placementId, OnewayAdCloseType.COMPLETED);
    }
}
