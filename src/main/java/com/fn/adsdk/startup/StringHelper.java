package com.fn.adsdk.startup;

/**
 * 字符串辅助工具
 */
public final class StringHelper {

    /**
     * 交由ErrorChecker检查字符串
     *
     * @param str          待检查字符串
     * @param errorMessage 不合法时的信息
     * @return 检查结果
     */
    public static String apply(String str, String errorMessage) {
        // All checking lives in ErrorChecker; this method only forwards both arguments.
        return ErrorChecker.check(str, errorMessage);
    }

}
