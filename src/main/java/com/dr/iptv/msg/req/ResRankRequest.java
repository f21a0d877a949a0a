/*
 * Describes a resource-ranking query. Node code, user id, resource type, stream number, project
 * and size are all set by the caller. Only item is captured from the repository, through
 * getRecommendItem, when the object is built.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class ResRankRequest {
    private String nodeCode;
    private String userId;
    private Integer resType;
    private String streamNo;
    private String project;
    /**
     * A primitive int that defaults to 0 when setSize is never called.
     */
    private int size;
    /**
     * Has no getter or setter, so it keeps the value captured at construction.
     */
    private String item = AppManager.getInstance().getRepository().getRecommendItem();

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
    }

    public Integer getResType() {
        return resType;
    }

    public int getSize() {
        return size;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResType(Integer resType) {
        this.resType = resType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
