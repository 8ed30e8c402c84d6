package com.garsazo.knowyou.utils;

import java.util.Locale;

/**
 * Countdown text.
 */
public class TimeTools {

    /**
     * "HH:mm:ss" of a duration; hours are not wrapped at a day (two days read "48:00:00").
     */
    public static String getCountTimeByLong(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
