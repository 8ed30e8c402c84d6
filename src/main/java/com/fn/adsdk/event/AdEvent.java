/*
 * Ad event kinds; only a click is defined.
 */
package com.fn.adsdk.event;

/**
 * 广告事件
 */
public enum AdEvent {
    CLICK
}
