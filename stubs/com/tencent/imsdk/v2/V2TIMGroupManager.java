// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): groups and their members, kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {

    /** Group id to its members' ids and roles, in joining order. */
    private final Map<String, Map<String, Integer>> groups = new LinkedHashMap<>();
    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /**
     * Adds the users to the group (the first invite makes the group, with the inviter as owner).
     */
    public void inviteUserToGroup(String groupID, List<String> userList,
                                  V2TIMSendCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        String self = manager.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Map<String, Integer> members = groups.get(groupID);
        if (members == null) {
            members = new LinkedHashMap<>();
            members.put(self, V2TIMGroupMemberFullInfo.MEMBER_ROLE_OWNER);
            groups.put(groupID, members);
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        for (String userID : userList) {
            boolean added = members.putIfAbsent(userID, V2TIMGroupMemberFullInfo.MEMBER_ROLE_MEMBER) == null;
            results.add(new V2TIMGroupMemberOperationResult(userID, added
                    ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCCESS
                    : V2TIMGroupMemberOperationResult.OPERATION_RESULT_ALREADY_MEMBER));
        }
        callback.onSuccess(results);
    }

    /**
     * All members of the group in one page (filter and nextSeq are not used); an unknown group
     * has none.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMSendCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        Map<String, Integer> members = groups.get(groupID);
        if (members != null) {
            for (Map.Entry<String, Integer> e : members.entrySet()) {
                list.add(new V2TIMGroupMemberFullInfo(manager.profile(e.getKey()), e.getValue()));
            }
        }
        callback.onSuccess(new V2TIMGroupMemberInfoResult(list));
    }
}
