/*
 * Data holder for one level configuration with thirteen fields, each reached only through a plain
 * getter and setter, with no defaults, checks or derived values. Whole-number fields are boxed
 * Integer, so an absent value reads back as null and unboxing it throws. Two fields are typed
 * Object, so their runtime type depends on whoever sets them.
 */
package com.garsazo.knowyou.model;

/**
 * @description: 等级配置
 */
public class LevelConfig{
    /**
     * id : 0
     * name : 摘要
     * level : 0
     * inviteNum : 0
     * userLevel : 0
     * userLevelNum : 0
     * teamNum : 0
     * active : 0
     * upgradeGift : 0
     * giftNum : 0
     * upgradeGiftName : 0
     * operationCharge : 0
     * dividendRatio : 0
     */

    private Integer id;
    private String name;
    private Integer level;
    private Integer inviteNum;
    private Integer userLevel;
    private Integer userLevelNum;
    private Integer teamNum;
    private Integer active;
    /**
     * Typed Object although the sample above shows 0, so check the runtime type before casting; a
     * blind cast to Integer throws ClassCastException when another type was stored.
     */
    private Object upgradeGift;
    private Integer giftNum;
    /**
     * Same Object typing as upgradeGift, so read it through an instanceof check rather than a
     * fixed cast.
     */
    private Object upgradeGiftName;
    private Integer operationCharge;
    /**
     * Kept as a whole number, and no scale is defined here, so any ratio arithmetic is left to
     * callers.
     */
    private Integer dividendRatio;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(Integer inviteNum) {
        this.inviteNum = inviteNum;
    }

    public Integer getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    public Integer getUserLevelNum() {
        return userLevelNum;
    }

    public void setUserLevelNum(Integer userLevelNum) {
        this.userLevelNum = userLevelNum;
    }

    public Integer getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(Integer teamNum) {
        this.teamNum = teamNum;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Object getUpgradeGift() {
        return upgradeGift;
    }

    public void setUpgradeGift(Object upgradeGift) {
        this.upgradeGift = upgradeGift;
    }

    public Integer getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }

    public Object getUpgradeGiftName() {
        return upgradeGiftName;
    }

    public void setUpgradeGiftName(Object upgradeGiftName) {
        this.upgradeGiftName = upgradeGiftName;
    }

    public Integer getOperationCharge() {
        return operationCharge;
    }

    public void setOperationCharge(Integer operationCharge) {
        this.operationCharge = operationCharge;
    }

    public Integer getDividendRatio() {
        return dividendRatio;
    }

    public void setDividendRatio(Integer dividendRatio) {
        this.dividendRatio = dividendRatio;
    }
}
