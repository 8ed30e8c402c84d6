package com.fn.adsdk.filter;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * 上报去重 - ReportChecker
 */
public final class ReportChecker {

    /**
     * True when every field of the payload is already in the collected data with the same value,
     * so reporting it again would add nothing. Nothing collected yet means not reported.
     */
    public static boolean isReported(JSONObject payload, JSONObject collected) {
        if (collected == null) return false;
        for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object seen = collected.opt(key);
            if (seen == null || !seen.toString().equals(payload.opt(key).toString())) return false;
        }
        return true;
    }
}
