// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): a group member with its profile.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    /** Roles: the one who created or first filled the group, and everyone else. */
    public static final int MEMBER_ROLE_MEMBER = 0;
    public static final int MEMBER_ROLE_OWNER = 1;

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

    public int getRole() {
        return role;
    }
}
