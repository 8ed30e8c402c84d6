// Stand-in for the OneWay ad SDK: an interstitial image; it shows, then closes.
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialImageAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWInterstitialImageAd extends OWFullScreenAd {
    private final OWInterstitialImageAdListener listener;

    public OWInterstitialImageAd(Activity activity, String placementId, OWInterstitialImageAdListener listener) {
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
        // Show and close fire together here, while the SDK closes only when the user dismisses the
        // image.
        listener.onAdShow(placementId);
        listener.onAdClose(placementId, OnewayAdCloseType.COMPLETED);
    }
}
