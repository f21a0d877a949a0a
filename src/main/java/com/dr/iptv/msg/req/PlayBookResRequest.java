/*
 * Holds node code, user id, resource type, resource code, resource page and stream number for a
 * resource request. Each field is written by its setter and read by its getter, and none is filled
 * in from app state, so every field is null until set.
 */
package com.dr.iptv.msg.req;

public class PlayBookResRequest {

    private String nodeCode;
    private String userId;
    private Integer resType;
    private String resCode;
    /**
     * The page is kept as a String, not a number, so no range check or parsing happens here.
     */
    private String resPage;
    private String streamNo;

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

    public String getResPage() {
        return resPage;
    }

    public void setResPage(String resPage) {
        this.resPage = resPage;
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
