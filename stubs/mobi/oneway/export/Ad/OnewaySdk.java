// Stand-in for the OneWay ad SDK: configuration, and the load rule its stand-in ads share.
package mobi.oneway.export.Ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import mobi.oneway.export.enums.OnewaySdkError;

public final class OnewaySdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String publishId;
    private static boolean debug;

    public static String getVersion() {
        return "stand-in-1.0";
    }

    public static void configure(Context context, String id) {
        publishId = id;
    }

    public static void setDebugMode(boolean on) {
        debug = on;
    }

    /** Why a load cannot succeed, or null: the SDK must be configured with a publish id and the placement named. */
    static OnewaySdkError loadError(String placementId) {
        if (publishId == null || publishId.isEmpty()) return OnewaySdkError.NOT_CONFIGURED;
        if (placementId == null || placementId.isEmpty()) return OnewaySdkError.INVALID_ARGUMENT;
        return null;
    }

    /** Callbacks arrive on the main thread, after the call that started them returns. */
    static void post(Runnable r) {
        MAIN.post(r);
    }
}
