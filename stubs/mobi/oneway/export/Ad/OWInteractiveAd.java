// Stand-in for the OneWay ad SDK: an interactive (try-play) ad; it plays through shown, reward, finished, closed.
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInteractiveAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWInteractiveAd extends OWFullScreenAd {
    private final OWInteractiveAdListener listener;

    public OWInteractiveAd(Activity activity, String placementId, OWInteractiveAdListener listener) {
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
        // All four callbacks fire at once as COMPLETED, while the SDK fires them as the user plays
        // and closes the ad.
        listener.onAdShow(placementId);
        listener.onReward(placementId);
        listener.onAdFinish(placementId, OnewayAdCloseType.COMPLETED, null);
        listener.onAdClose(placementId, OnewayAdCloseType.COMPLETED);
    }
}
