/*
 * Plain request body for member information whose five fields all start null. Unlike its sibling
 * requests it reads nothing from AppManager, so every value, userId, project, memberId,
 * phoneNumber and item, comes only through its setter.
 */
package com.dr.iptv.msg.req.userpro;

public class MemberInfoRequest {
    private String userId;
    private String project;
    private String memberId;
    private String phoneNumber;
    private String item;

    public MemberInfoRequest() {
    }

    public String getItem() {
        return item;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProject() {
        return project;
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

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
