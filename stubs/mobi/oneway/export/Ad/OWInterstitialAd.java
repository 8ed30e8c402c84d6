// Stand-in for the OneWay ad SDK: an interstitial video; it plays through shown, finished, closed.
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWInterstitialAd extends OWFullScreenAd {
    private final OWInterstitialAdListener listener;

    public OWInterstitialAd(Activity activity, String placementId, OWInterstitialAdListener listener) {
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
        // The callbacks fire back to back as COMPLETED, while the SDK fires them as the video
        // plays and is closed.
        listener.onAdShow(placementId);
        listener.onAdFinish(placementId, OnewayAdCloseType.COMPLETED, null);
        listener.onAdClose(placementId, OnewayAdCloseType.COMPLETED);
    }
}
