/*
 * Holds the fields of a request that deletes play-history entries. Only userId is prefilled, from
 * the AppManager client at construction. resType, project, streamNo, codes, range and nodeCode
 * come from the setters.
 */
package com.dr.iptv.msg.req.user.play;

import com.prisazo.commonbusiness.manager.AppManager;

public class PlayHisDelRequest {
    private String userId = AppManager.getInstance().getClient().getUserId();
    private int resType;
    private String project;
    private String streamNo;
    /**
     * Stored and returned by reference: setCodes keeps the caller's array, and getCodes returns
     * that same array.
     */
    private String[] codes;
    /**
     * An int, so it reads as 0 when setRange is never called.
     */
    private int range;
    private String nodeCode;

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
