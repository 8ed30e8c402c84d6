// Stand-in for the OneWay ad SDK: loads feed ads; the stand-in serves one ad without content (no title, no icon).
package mobi.oneway.export.Ad;

import android.content.Context;

import java.util.Collections;

import mobi.oneway.export.AdListener.feed.OWFeedAdListener;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.export.feed.IFeedAd;

public class OWFeedAd {
    private final String placementId;

    public OWFeedAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void load(OWFeedAdListener listener) {
        OnewaySdkError error = OnewaySdk.loadError(placementId);
        OnewaySdk.post(() -> {
            if (error != null) {
                listener.onError(error, placementId);
                return;
            }
            // The single ad returns null for both icon and title, where a loaded SDK feed ad
            // carries its creative's icon and title.
            listener.onAdLoad(Collections.singletonList(new IFeedAd() {
                @Override
                public String getIconImage() {
                    return null;
                }

                @Override
                public String getTitle() {
                    return null;
                }
            }));
        });
    }
}
