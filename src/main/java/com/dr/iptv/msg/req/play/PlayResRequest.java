/*
 * Plain holder for play-resource parameters with no prefilled context: node code, resource code,
 * type, user id and stream number stay null until their setters are called.
 */
package com.dr.iptv.msg.req.play;

public class PlayResRequest {

    private String nodeCode;
    private String resCode;
    private Integer resType;
    private String userId;
    /**
     * Holds the string "2" and has no accessor, so every instance keeps that value.
     */
    private String px = "2";
    private String streamNo;

    public String getNodeCode() {
        return nodeCode;
    }

    public String getResCode() {
        return resCode;
    }

    public Integer getResType() {
        return resType;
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

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResType(Integer resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
