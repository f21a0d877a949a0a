/*
 * Holds the fields of a request that adds a play-log entry. userId and memberId are taken from the
 * AppManager client at construction, and project and province from the config. All other fields
 * start null or 0 until their setters run. Getters return the stored values, so any setter call
 * after construction overrides a prefilled value.
 */
package com.dr.iptv.msg.req.user.play;

import com.prisazo.commonbusiness.manager.AppManager;

public class PlayLogAddRequest {
    private String userId = AppManager.getInstance().getClient().getUserId();
    /**
     * Captured from the client when the object is built. setMemberId can replace it.
     */
    private String memberId = AppManager.getInstance().getClient().getMemberId();

    private String resCode;
    private int resType;
    private String streamNo;
    private String project = AppManager.getInstance().getConfig().getProjectCode();
    /**
     * A String, kept separate from the int sourceType declared below; each has its own accessors.
     */
    private String source;
    private String sourceValue;

    /**
     * Refers to the sourceType field declared further down. Java lets method bodies use fields
     * regardless of where they are declared.
     */
    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    private int sourceType;
    private String proVersion;
    /**
     * An int, so it is 0 until setAllTime is called.
     */
    private int allTime;
    private String area;
    private String eleId;
    private String sourcePage;
    private String entryId;
    private String nodeCode;
    private String item;
    /**
     * Copied from the config at construction, like project. setProvince overrides it.
     */
    private String province = AppManager.getInstance().getConfig().getProvince();

    public int getAllTime() {
        return allTime;
    }

    public String getArea() {
        return area;
    }

    public String getEleId() {
        return eleId;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProVersion() {
        return proVersion;
    }

    public String getProject() {
        return project;
    }

    public String getProvince() {
        return province;
    }

    public String getResCode() {
        return resCode;
    }

    public int getResType() {
        return resType;
    }

    public String getSource() {
        return source;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
