/*
 * Request body for deleting stored entries. The caller supplies the codes array, range, resType
 * and streamNo, while userId, project and nodeCode are prefilled from AppManager when the instance
 * is created.
 */
package com.dr.iptv.msg.req.user.store;

import com.prisazo.commonbusiness.manager.AppManager;

public class StoreDelRequest {
    /**
     * setCodes keeps the array reference and getCodes returns it unchanged, so later changes to
     * the caller's array show through here.
     */
    private String[] codes;
    private int range;
    private int resType;
    private String streamNo;
    /**
     * The user id comes from the client and project and nodeCode from the repository; each is read
     * once at construction and can be overwritten by its setter.
     */
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String project = AppManager.getInstance().getRepository().getProject();
    private String nodeCode = AppManager.getInstance().getRepository().getNodeCode();

    public StoreDelRequest() {

    }

    public String[] getCodes() {
        return codes;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
    }

    public int getRange() {
        return range;
    }

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
