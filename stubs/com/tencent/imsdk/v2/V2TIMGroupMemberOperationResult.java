// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): the outcome of inviting or removing one user.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberOperationResult {
    public static final int OPERATION_RESULT_SUCCESS = 1;
    public static final int OPERATION_RESULT_ALREADY_MEMBER = 2;
    public static final int OPERATION_RESULT_FAIL = 0;

    private final String memberID;
    private final int result;

    V2TIMGroupMemberOperationResult(String memberID, int result) {
        this.memberID = memberID;
        this.result = result;
    }

    public String getMemberID() {
        return memberID;
    }

    public int getResult() {
        return result;
    }
}
