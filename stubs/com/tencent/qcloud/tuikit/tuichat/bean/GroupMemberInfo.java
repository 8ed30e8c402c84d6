// Stand-in for the chat UI kit (TUIChat): a group member as the kit's lists show it.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

public class GroupMemberInfo {
    private String account;
    private String iconUrl;
    private String nickName;
    private int memberType;

    /**
     * Copies the IM member into this one; a member without a nickname shows its id.
     */
    public GroupMemberInfo covertTIMGroupMemberInfo(V2TIMGroupMemberFullInfo info) {
        account = info.getUserID();
        iconUrl = info.getFaceUrl();
        nickName = info.getNickName() == null || info.getNickName().isEmpty() ? account : info.getNickName();
        memberType = info.getRole();
        return this;
    }

    public String getAccount() {
        return account;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getMemberType() {
        return memberType;
    }
}
