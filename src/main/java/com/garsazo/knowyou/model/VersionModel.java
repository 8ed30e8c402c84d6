/*
 * Data holder for one version record, with ten fields, a plain getter and setter for each, and no
 * logic. The id, external version, content, link and timestamps are strings. The internal version,
 * platform, force flag and status are boxed Integer values that read null when unset.
 */
package com.garsazo.knowyou.model;

public class VersionModel {
    /**
     * id : 0
     * interiorVersion : 0
     * externalVersion : 摘要
     * upgradeContent : 摘要
     * platform : 0
     * downloadLink : 摘要
     * forceUpgrade : 0
     * status : 0
     * createTime : 摘要
     * updateTime : 摘要
     */

    private String id;
    /**
     * This is the only numeric version field, so it is the one that compares by value.
     * externalVersion is text, and String.compareTo orders it character by character. Unboxing a
     * null here throws.
     */
    private Integer interiorVersion;
    private String externalVersion;
    private String upgradeContent;
    private Integer platform;
    private String downloadLink;
    /**
     * An Integer rather than a boolean, and this class maps no values to meanings, so callers
     * decide which values count as forced.
     */
    private Integer forceUpgrade;
    private Integer status;
    /**
     * Both timestamps stay as unparsed strings with no enforced format, so any parsing happens
     * wherever they are read.
     */
    private String createTime;
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getInteriorVersion() {
        return interiorVersion;
    }

    public void setInteriorVersion(Integer interiorVersion) {
        this.interiorVersion = interiorVersion;
    }

    public String getExternalVersion() {
        return externalVersion;
    }

    public void setExternalVersion(String externalVersion) {
        this.externalVersion = externalVersion;
    }

    public String getUpgradeContent() {
        return upgradeContent;
    }

    public void setUpgradeContent(String upgradeContent) {
        this.upgradeContent = upgradeContent;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public Integer getForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(Integer forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
