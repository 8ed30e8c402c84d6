// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): groups and their members, kept by the IM service (the backend stand-in).
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {

    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /**
     * Adds the users to the group (made by the app's backend); needs a signed-in user.
     */
    public void inviteUserToGroup(String groupID, List<String> userList,
                                  V2TIMSendCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        manager.request("imsdk/group/invite", group(groupID, userList), V2TIMGroupManager::results, callback);
    }

    /**
     * All members of the group in one page (filter and nextSeq are not used); an unknown group
     * has none.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMSendCallback<V2TIMGroupMemberInfoResult> callback) {
        manager.request("imsdk/group/members", group(groupID, null), data -> {
            List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                list.add(new V2TIMGroupMemberFullInfo(V2TIMManager.profile(o), o.get("role").getAsInt()));
            }
            return new V2TIMGroupMemberInfoResult(list);
        }, callback);
    }

    /**
     * Removes the users from the group; only the owner may, and the owner, or a non-member, is
     * not removed.
     */
    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMSendCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        manager.request("imsdk/group/kick", group(groupID, memberList), V2TIMGroupManager::results, callback);
    }

    /**
     * The settings of each group asked for, in that order.
     */
    public void getGroupsInfo(List<String> groupIDList, V2TIMSendCallback<List<V2TIMGroupInfoResult>> callback) {
        JsonObject body = new JsonObject();
        body.add("groupIDs", V2TIMManager.ids(groupIDList));
        manager.request("imsdk/group/info/get", body, data -> {
            List<V2TIMGroupInfoResult> results = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) {
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.setGroupID(e.getAsJsonObject().get("groupID").getAsString());
                info.setAllMuted(e.getAsJsonObject().get("allMuted").getAsBoolean());
                results.add(new V2TIMGroupInfoResult(info));
            }
            return results;
        }, callback);
    }

    /**
     * Changes the all-muted setting; only the owner may.
     */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        JsonObject body = group(info.getGroupID(), null);
        body.addProperty("allMuted", info.isAllMuted());
        manager.request("imsdk/group/info/set", body, callback);
    }

    /**
     * Removes the whole group; only the owner may.
     */
    void dismissGroup(String groupID, V2TIMCallback callback) {
        manager.request("imsdk/group/dismiss", group(groupID, null), callback);
    }

    private static JsonObject group(String groupID, List<String> userIDs) {
        JsonObject body = new JsonObject();
        body.addProperty("groupID", groupID);
        if (userIDs != null) {
            body.add("userIDs", V2TIMManager.ids(userIDs));
        }
        return body;
    }

    private static List<V2TIMGroupMemberOperationResult> results(JsonElement data) {
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            results.add(new V2TIMGroupMemberOperationResult(o.get("memberID").getAsString(), o.get("result").getAsInt()));
        }
        return results;
    }
}
