// Stand-in for the OneWay ad SDK: what its full-screen ads share: load, readiness, show, destroy.
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.enums.OnewaySdkError;

abstract class OWFullScreenAd {
    final String placementId;
    private boolean ready, destroyed;

    OWFullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        OnewaySdkError error = OnewaySdk.loadError(placementId);
        OnewaySdk.post(() -> {
            if (destroyed) return;
            ready = error == null;
            if (error != null) onError(error);
            else onReady();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Without a loaded ad or a live activity the show fails. */
    public void show(Activity activity) {
        boolean playable = ready && activity != null && !activity.isFinishing();
        if (playable) ready = false;
        OnewaySdk.post(() -> {
            if (destroyed) return;
            if (playable) play();
            else onError(OnewaySdkError.SHOW_ERROR);
        });
    }

    public void destory() {
        destroyed = true;
        ready = false;
    }

    abstract void onReady();

    abstract void onError(OnewaySdkError error);

    abstract void play();
}
