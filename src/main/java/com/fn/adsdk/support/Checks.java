/*
 * Returns a non-null argument unchanged; null throws NullPointerException with the given message.
 */
package com.fn.adsdk.support;

/**
 * 参数检查
 */
public final class Checks {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
