/*
 * Maps reward ad type codes read from server config, 0 for a rewarded video and 1 for a trial-play
 * ad, to constants, and getByType returns null for any other code.
 */
package com.anythink.network.oneway.enums;

public enum RewardType {

    DEFAULT(0),
    TRY_PLAY(1);

    private final int type;

    RewardType(int type) {
        this.type = type;
    }

    public static RewardType getByType(int type){
        for (RewardType value : RewardType.values()) {
            if(value.type ==type){
                return value;
            }
        }
        return null;
    }

}
