/*
 * Holds the fields of a request that adds a liked resource. project, item and nodeCode are copied
 * from the AppManager config when the object is built. limitNum starts at 100, and the other
 * fields stay null or zero until their setters run.
 */
package com.dr.iptv.msg.req.user.favour;

import com.prisazo.commonbusiness.manager.AppManager;

public class LikedAddRequest {
    /**
     * userId has no initializer here, so it stays null until setUserId is called.
     */
    private String userId;
    /**
     * Starts at 100 for every new instance; setLimitNum replaces it.
     */
    private int limitNum = 100;
    private int resType;
    private String project = AppManager.getInstance().getConfig().getProjectCode();
    /**
     * Read through getItemCode, not getItem as in the login request, and captured once at
     * construction.
     */
    private String item = AppManager.getInstance().getConfig().getItemCode();
    private String streamNo;
    private String sourceValue;
    /**
     * An int, so it reads as 0 when setSourceType is never called.
     */
    private int sourceType;
    private String nodeCode = AppManager.getInstance().getConfig().getNodeCode();
    private String resCode;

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
