/*
 * A user's profile and counts as the server sends them; a few setters and two client-side flags
 * let screens change their copy in place instead of fetching again.
 */
package com.garsazo.knowyou.model;

import java.io.Serializable;

public class UserInfoResponse {

    /**
     * id : 1
     * nickname : 昵称
     * avatar : http://...
     * mobileNumber : 13800000000
     * city : 上海
     * inviteCode : ABC123
     * level : 0
     * concernStatus : 0
     */

    private String id;
    private String nickname;
    private String avatar;
    private String mobileNumber;
    private String city;
    private String inviteCode;
    private Integer level;
    private Integer concernStatus;
    private StatisticDTO statistic;
    /**
     * Not in the server's sample; checked and inGroup hold per-screen selection state through
     * their setters.
     */
    private boolean checked;
    private boolean inGroup;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Lets a screen show a changed name without fetching the profile again.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getCity() {
        return city;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getConcernStatus() {
        return concernStatus;
    }

    /**
     * Changed in place by screens, like the nickname.
     */
    public void setConcernStatus(Integer concernStatus) {
        this.concernStatus = concernStatus;
    }

    public StatisticDTO getStatistic() {
        return statistic;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isInGroup() {
        return inGroup;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }

    /**
     * Serializable, unlike the outer class, so the counts alone can travel in a Bundle or Intent.
     */
    public static class StatisticDTO implements Serializable {

        /**
         * attention : 0
         * fans : 0
         * visitor : 0
         * team : 0
         * invite : 0
         */

        private Integer attention;
        /**
         * All counts are boxed, so a missing one reads as null rather than 0.
         */
        private Integer fans;
        private Integer visitor;
        private Integer team;
        private Integer invite;

        public Integer getAttention() {
            return attention;
        }

        public Integer getFans() {
            return fans;
        }

        /**
         * Only fans has a setter, so this is the one count a screen can change in place.
         */
        public void setFans(Integer fans) {
            this.fans = fans;
        }

        public Integer getVisitor() {
            return visitor;
        }

        public Integer getTeam() {
            return team;
        }

        public Integer getInvite() {
            return invite;
        }
    }
}
