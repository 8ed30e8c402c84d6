/*
 * Holds one boxed flag, DISABLED, fixed at false.
 */
package com.fn.adsdk.startup;

public final class Constants {

    public static final Boolean DISABLED = false;

}
