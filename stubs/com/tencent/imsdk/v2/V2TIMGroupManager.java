// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): groups and their members, kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMGroupManager {

    /** Group id to its members' ids and roles, in joining order. */
    private final Map<String, Map<String, Integer>> groups = new LinkedHashMap<>();
    /** Groups where only the owner may speak. */
    private final Set<String> allMuted = new HashSet<>();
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

    /**
     * Removes the users from the group; the owner, or a non-member, is not removed.
     */
    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMSendCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        Map<String, Integer> members = groups.get(groupID);
        if (!isOwner(members)) {
            callback.onError(V2TIMManager.ERR_NO_PERMISSION, "only the owner may remove members");
            return;
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        for (String userID : memberList) {
            Integer role = members.get(userID);
            boolean removed = role != null && role != V2TIMGroupMemberFullInfo.MEMBER_ROLE_OWNER;
            if (removed) {
                members.remove(userID);
            }
            results.add(new V2TIMGroupMemberOperationResult(userID, removed
                    ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCCESS
                    : V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL));
        }
        callback.onSuccess(results);
    }

    /**
     * The settings of each group asked for, in that order.
     */
    public void getGroupsInfo(List<String> groupIDList, V2TIMSendCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String groupID : groupIDList) {
            V2TIMGroupInfo info = new V2TIMGroupInfo();
            info.setGroupID(groupID);
            info.setAllMuted(allMuted.contains(groupID));
            results.add(new V2TIMGroupInfoResult(info));
        }
        callback.onSuccess(results);
    }

    /**
     * Changes the all-muted setting; only the owner may.
     */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        if (!isOwner(groups.get(info.getGroupID()))) {
            callback.onError(V2TIMManager.ERR_NO_PERMISSION, "only the owner may change the group");
            return;
        }
        if (info.isAllMuted()) {
            allMuted.add(info.getGroupID());
        } else {
            allMuted.remove(info.getGroupID());
        }
        callback.onSuccess();
    }

    /**
     * Removes the whole group; only the owner may.
     */
    void dismissGroup(String groupID, V2TIMCallback callback) {
        if (!isOwner(groups.get(groupID))) {
            callback.onError(V2TIMManager.ERR_NO_PERMISSION, "only the owner may dismiss the group");
            return;
        }
        groups.remove(groupID);
        allMuted.remove(groupID);
        callback.onSuccess();
    }

    private boolean isOwner(Map<String, Integer> members) {
        String self = manager.getLoginUser();
        return members != null && self != null
                && Integer.valueOf(V2TIMGroupMemberFullInfo.MEMBER_ROLE_OWNER).equals(members.get(self));
    }
}
