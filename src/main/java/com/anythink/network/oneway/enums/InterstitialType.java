/*
 * Maps interstitial type codes, 0 for video and 1 for image, to constants, and getByType returns
 * null for any other code.
 */
package com.anythink.network.oneway.enums;

public enum InterstitialType {

    VIDEO(0),
    IMAGE(1);

    private final int type;

    InterstitialType(int type) {
        this.type = type;
    }

    public static InterstitialType getByType(int type){
        for (InterstitialType value : InterstitialType.values()) {
            if(value.type ==type){
                return value;
            }
        }
        return null;
    }

}
