/*
 * Joins message parts with spaces and writes them to the Android debug log, but only when
 * buildType contains "debug"; as it returns "release", nothing is logged.
 */
package com.fn.adsdk.network;

import android.util.Log;

public class DebugLog {

    private static String buildType() {
        return "release";
    }

    public static void logDebug(String name, String... data) {
        if (buildType().contains("debug") || buildType().contains("Debug")) {

            StringBuilder msg = new StringBuilder();
            if (data != null && data.length > 0) {
                for (String d : data) {
                    msg.append(d).append(" ");
                }
                // Drops the trailing space left after the last part.
                msg.setLength(msg.length() - 1);
            }

            Log.d("acme ad logs:" + name + ":", msg.toString());
        }
    }

}
