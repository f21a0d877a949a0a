package com.dr.iptv.msg.req.userpro;

import com.prisazo.commonbusiness.manager.AppManager;

/**
 * Logout request. It takes its user id from getLoginUserId() rather than getUserId(), the same as
 * MemberLoginRequest does.
 */
public class MemberLogoutRequest {
    private String memberId = AppManager.getInstance().getUserInfo().getMemberId();
    private String project = AppManager.getInstance().getAppConfig().getProject();
    private String userId = AppManager.getInstance().getUserInfo().getLoginUserId();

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
