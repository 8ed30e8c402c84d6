// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): a group member with its profile.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    private final V2TIMUserFullInfo profile;
    private final int role;

    V2TIMGroupMemberFullInfo(V2TIMUserFullInfo profile, int role) {
        this.profile = profile;
        this.role = role;
    }

    public String getUserID() {
        return profile.getUserID();
    }

    public String getNickName() {
        return profile.getNickName();
    }

    public String getFaceUrl() {
        return profile.getFaceUrl();
    }

    /** 1 the owner (who created the group), 0 everyone else. */
    public int getRole() {
        return role;
    }
}
