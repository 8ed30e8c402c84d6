package com.fn.adsdk.parallel.extend;

import com.anythink.core.api.AdError;

/**
 * SDK错误转为监听器的 (msg, code)
 */
public final class FNErrors {
    /** The code given when the SDK's code is missing or not a number. */
    public static final int UNKNOWN_CODE = -1;

    public static int getErrorCode(AdError error) {
        String code = error.getCode();
        if (code != null) {
            try {
                return Integer.parseInt(code.trim());
            } catch (NumberFormatException e) {
                // falls through to the unknown code
            }
        }
        return UNKNOWN_CODE;
    }

    /** The SDK's description, followed by the ad network's own code and message when it gave them. */
    public static String getErrorMsg(AdError error) {
        if (error.getPlatformCode() == null && error.getPlatformMSG() == null) return error.getDesc();
        return error.getDesc() + " [" + error.getPlatformCode() + ": " + error.getPlatformMSG() + "]";
    }
}
