package com.fn.adsdk.startup;

import android.text.TextUtils;

/**
 * 字符串检查
 */
final class ErrorChecker {

    /** Returns str when it has text, else throws IllegalArgumentException with the message. */
    static String check(String str, String errorMessage) {
        if (TextUtils.isEmpty(str)) throw new IllegalArgumentException(errorMessage);
        return str;
    }
}
