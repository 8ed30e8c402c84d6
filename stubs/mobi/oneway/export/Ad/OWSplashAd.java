// Stand-in for the OneWay ad SDK: a splash; shown in a container for SHOW_MILLIS, clickable, then finished.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWSplashAd {
    public static final long SHOW_MILLIS = 5000;
    private final Activity activity;
    private final String placementId;
    private final OWSplashAdListener listener;
    private View shown;
    private final Runnable finish = this::finish;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OWSplashAd(Activity activity, String placementId, OWSplashAdListener listener) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadSplashAd() {
        OnewaySdkError error = OnewaySdk.loadError(placementId);
        OnewaySdk.post(() -> {
            if (error != null) listener.onAdError(error, placementId);
            else listener.onAdReady();
        });
    }

    public void showSplashAd(ViewGroup container) {
        // Only a blank view takes the ad's place here, while the real SDK fills the container with
        // the ad content it loaded.
        shown = new View(activity);
        shown.setOnClickListener(v -> listener.onAdClick());
        container.addView(shown, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        handler.postDelayed(finish, SHOW_MILLIS);
    }

    private void finish() {
        ((ViewGroup) shown.getParent()).removeView(shown);
        shown = null;
        listener.onAdFinish();
    }

    public void destory() {
        if (shown == null) return;
        handler.removeCallbacks(finish);
        ((ViewGroup) shown.getParent()).removeView(shown);
        shown = null;
    }
}
