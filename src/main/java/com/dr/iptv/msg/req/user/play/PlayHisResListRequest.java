/*
 * Holds the fields of a request for a list of play-history resources. Several fields carry
 * starting values: paintType and px are 2, cur is 1, pageSize is 100, and item is the config's
 * item code read at construction. userId, project, nodeCode and the remaining ints stay null or 0
 * until set.
 */
package com.dr.iptv.msg.req.user.play;

import com.prisazo.commonbusiness.manager.AppManager;

public class PlayHisResListRequest {
    /**
     * Not prefilled here, unlike the delete request, so setUserId must supply it.
     */
    private String userId;
    private int resType;
    private String project;
    /**
     * Starts at 2. No getter or setter in this class touches it.
     */
    private int paintType = 2;
    private String streamNo;
    private int px = 2;
    /**
     * cur starts at 1 and pageSize at 100; setCur and setPageSize replace them.
     */
    private int cur = 1;
    private int pageSize = 100;
    private String nodeCode;
    private int mediaType;
    private int klokFlag;
    /**
     * Read through getItemCode at construction. No method in this class reads it.
     */
    private String item = AppManager.getInstance().getConfig().getItemCode();

    public int getCur() {
        return cur;
    }

    public int getKlokFlag() {
        return klokFlag;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
    }

    public int getPx() {
        return px;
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

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setKlokFlag(int klokFlag) {
        this.klokFlag = klokFlag;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setPx(int px) {
        this.px = px;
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
