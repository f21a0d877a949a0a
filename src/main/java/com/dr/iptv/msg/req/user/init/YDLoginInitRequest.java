/*
 * Holds memberId, project and userId for a login-initialisation request. All three start null and
 * are filled only through their setters.
 */
package com.dr.iptv.msg.req.user.init;

public class YDLoginInitRequest {

    private String memberId;

    private String project;

    private String userId;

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
