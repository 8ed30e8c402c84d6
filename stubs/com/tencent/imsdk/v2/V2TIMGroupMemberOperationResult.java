// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): the outcome of inviting or removing one user.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberOperationResult {
    private final String memberID;
    private final int result;

    V2TIMGroupMemberOperationResult(String memberID, int result) {
        this.memberID = memberID;
        this.result = result;
    }

    public String getMemberID() {
        return memberID;
    }

    /** 1 done, 2 already a member (invite), 0 not done. */
    public int getResult() {
        return result;
    }
}
