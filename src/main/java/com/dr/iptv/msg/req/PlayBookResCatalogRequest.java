/*
 * Holds the node code, resource type and code, stream number and user id for a catalog request.
 * Nothing gets a default, so every field stays null until its setter runs.
 */
package com.dr.iptv.msg.req;

public class PlayBookResCatalogRequest {

    private String nodeCode;
    /**
     * A boxed Integer, so a type that was never set reads back as null rather than 0.
     */
    private Integer resType;
    private String resCode;
    private String streamNo;
    private String userId;

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public Integer getResType() {
        return resType;
    }

    public void setResType(Integer resType) {
        this.resType = resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
