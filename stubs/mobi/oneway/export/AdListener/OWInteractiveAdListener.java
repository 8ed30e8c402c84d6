// Stand-in for the OneWay ad SDK: interactive (try-play) ad callbacks, with a reward of its own.
package mobi.oneway.export.AdListener;

import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public interface OWInteractiveAdListener {
    void onAdReady();

    void onAdShow(String placementId);

    void onAdClick(String placementId);

    void onReward(String placementId);

    void onAdFinish(String placementId, OnewayAdCloseType closeType, String data);

    void onAdClose(String placementId, OnewayAdCloseType closeType);

    void onSdkError(OnewaySdkError error, String message);
}
