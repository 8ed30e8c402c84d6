/*
 * Pairs a kfid with a groupId, both kept as strings even though the sample for groupId shows 0;
 * nothing is converted here.
 */
package com.garsazo.knowyou.model;

public class StaffResponse {
    /**
     * groupId : 0
     */

    private String kfid;
    private String groupId;

    public String getKfid() {
        return kfid;
    }

    public void setKfid(String kfid) {
        this.kfid = kfid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

}
