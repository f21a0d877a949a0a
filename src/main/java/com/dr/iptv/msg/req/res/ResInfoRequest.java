/*
 * Requests details of one resource by resCode and resType, optionally narrowed by album code and
 * stream number. Project, user id, node code and resource item are read from the app manager at
 * construction. Each except item can be replaced through a setter; item has no accessor. codeType
 * starts at 0 and can be changed with setCodeType.
 */
package com.dr.iptv.msg.req.res;

import com.prisazo.commonbusiness.manager.AppManager;

public class ResInfoRequest {
    /**
     * The explicit 0 equals the int default, so a request that never calls setCodeType carries
     * codeType 0.
     */
    private int codeType = 0;
    private String resCode;
    private int resType;
    private String project = AppManager.getInstance().getRepository().getProject();
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String nodeCode = AppManager.getInstance().getRepository().getNodeCode();
    /**
     * streamNo and albumCode are the only string fields not prefilled, so they stay null unless
     * set.
     */
    private String streamNo;
    private String albumCode;
    private String item = AppManager.getInstance().getRepository().getResourceItem();

    public String getAlbumCode() {
        return albumCode;
    }

    public int getCodeType() {
        return codeType;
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

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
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

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
