/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.fn.adsdk.common.exception;

/**
 * 广告SDK异常（未检查）
 */
public class FNAdException extends RuntimeException {
    public FNAdException(String message) {
        super(message);
    }
}
