/*
 * Request body for a member logout, prefilled at construction with memberId and the login user id
 * from the AppManager client and project from the repository; each can be overwritten through its
 * setter.
 */
package com.dr.iptv.msg.req.userpro;

import com.prisazo.commonbusiness.manager.AppManager;

public class MemberLogoutRequest {
    private String memberId = AppManager.getInstance().getClient().getMemberId();
    private String project = AppManager.getInstance().getRepository().getProject();
    /**
     * Uses getLoginUserId, matching the login request.
     */
    private String userId = AppManager.getInstance().getClient().getLoginUserId();

    public MemberLogoutRequest() {

    }

    public String getMemberId() {
        return memberId;
    }

    public String getProject() {
        return project;
    }

    public String getUserId() {
        return userId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
