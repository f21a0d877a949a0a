/*
 * Holds node code, user id, stream number, member id, item and project for a user-resource merge.
 * None of them is filled from app state, unlike most requests in this package, so the caller must
 * set each one through its setter or it stays null.
 */
package com.dr.iptv.msg.req;

public class UserResMergeRequest {

    private String nodeCode;
    private String userId;
    private String streamNo;
    /**
     * Carries member id and user id as separate values, both set independently.
     */
    private String memberId;
    private String item;
    private String project;

    public String getItem() {
        return item;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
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

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
