/*
 * Holds the fields of a request that removes liked resources. userId comes from the AppManager
 * client, and project and nodeCode come from the config, all captured at construction. range,
 * resType, streamNo, codes and resCode are left for the caller to set.
 */
package com.dr.iptv.msg.req.user.favour;

import com.prisazo.commonbusiness.manager.AppManager;

public class LikedDelRequest {
    private String userId = AppManager.getInstance().getClient().getUserId();
    /**
     * An int, so getRange returns 0 until setRange is called.
     */
    private int range;
    private int resType;
    private String streamNo;
    /**
     * setCodes stores the caller's array itself and getCodes returns that same array, so later
     * edits to its elements show up in the request. It is null until set.
     */
    private String[] codes;
    private String project = AppManager.getInstance().getConfig().getProjectCode();
    private String nodeCode = AppManager.getInstance().getConfig().getNodeCode();
    private String resCode;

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

    public String getResCode() {
        return resCode;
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

    public void setResCode(String resCode) {
        this.resCode = resCode;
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
