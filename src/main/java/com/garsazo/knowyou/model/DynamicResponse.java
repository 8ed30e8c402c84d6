package com.garsazo.knowyou.model;

import java.util.List;

/**
 * Holds one feed entry: ids, type, text, time, the good, bad and comment counts, a click status, a
 * boolean flag, its resource list and the author's basic info. Only goodNum, badNum and
 * clickStatus have setters, so those three can be changed on an existing object while everything
 * else is read-only through this class. The nested DTOs are read-only holders for each resource
 * key and for the author's id, nickname and avatar.
 */
public class DynamicResponse {

    /**
     * id : 1
     * userId : 1
     * type : 1
     * textContent : 内容
     * createTime : 2023-01-01 12:00:00
     * goodNum : 0
     * badNum : 0
     * commentNum : 0
     * clickStatus : 0
     * flag : false
     */

    private String id;
    private String userId;
    private Integer type;
    private String textContent;
    private String createTime;
    /**
     * The counts and status are boxed Integers and may be null, so unboxing them for arithmetic,
     * as in goodNum + 1, needs a null check first.
     */
    private Integer goodNum;
    private Integer badNum;
    private Integer commentNum;
    private Integer clickStatus;
    /**
     * A primitive, so it reads false when no value was set.
     */
    private boolean flag;
    /**
     * The getter returns this list itself, not a copy, and it may be null when no resources were
     * set.
     */
    private List<ResourceVosDTO> resourceVos;
    private UserBaseInfoDTO userBaseInfo;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getType() {
        return type;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getGoodNum() {
        return goodNum;
    }

    /**
     * Replaces the count outright; any increment has to be worked out by the caller from
     * getGoodNum.
     */
    public void setGoodNum(Integer goodNum) {
        this.goodNum = goodNum;
    }

    public Integer getBadNum() {
        return badNum;
    }

    public void setBadNum(Integer badNum) {
        this.badNum = badNum;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public Integer getClickStatus() {
        return clickStatus;
    }

    public void setClickStatus(Integer clickStatus) {
        this.clickStatus = clickStatus;
    }

    public boolean isFlag() {
        return flag;
    }

    public List<ResourceVosDTO> getResourceVos() {
        return resourceVos;
    }

    public UserBaseInfoDTO getUserBaseInfo() {
        return userBaseInfo;
    }

    public static class ResourceVosDTO {

        /**
         * resourceKey : http://...
         */

        private String resourceKey;

        public String getResourceKey() {
            return resourceKey;
        }
    }

    public static class UserBaseInfoDTO {

        /**
         * id : 1
         * nickname : 昵称
         * avatar : http://...
         */

        private String id;
        private String nickname;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
