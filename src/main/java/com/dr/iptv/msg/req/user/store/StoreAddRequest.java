/*
 * Request body for adding a stored resource for a user. The caller fills resCode, resType,
 * sourceType, sourceValue, streamNo and userId through setters, while project, nodeCode and item
 * are read from the AppManager repository when the object is built.
 */
package com.dr.iptv.msg.req.user.store;

import com.prisazo.commonbusiness.manager.AppManager;

public class StoreAddRequest {
    private String resCode;
    private int resType;
    private int sourceType;
    private String sourceValue;
    private String streamNo;
    /**
     * Left null until setUserId is called; unlike the delete and list requests, the user id is not
     * prefilled from the client.
     */
    private String userId;
    /**
     * Project, nodeCode and item are read once at construction, so an instance keeps these values
     * even if the repository changes later; only the setters replace them.
     */
    private String project = AppManager.getInstance().getRepository().getProject();
    private String nodeCode = AppManager.getInstance().getRepository().getNodeCode();
    private String item = AppManager.getInstance().getRepository().getItem();
    /**
     * The other numeric fields start at 0, but limitNum starts at 100 and keeps it unless
     * setLimitNum overrides it.
     */
    private int limitNum = 100;

    public String getItem() {
        return item;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
    }

    public String getResCode() {
        return resCode;
    }

    public int getResType() {
        return resType;
    }

    public int getSourceType() {
        return sourceType;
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

    public void setItem(String item) {
        this.item = item;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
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
