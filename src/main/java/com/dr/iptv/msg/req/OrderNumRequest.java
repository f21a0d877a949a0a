/*
 * Holds member id and project, taken from AppManager when built, plus an actCode the caller sets;
 * all three have getters and setters.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class OrderNumRequest {

    private String memberId ;
    private String project;
    /**
     * actCode stays null until setActCode is called.
     */
    private String actCode;

    public OrderNumRequest() {
        // The member id is read at construction, so set it again if the client's member changes.
        this.memberId = AppManager.getInstance().getClient().getMemberId();
        this.project = AppManager.getInstance().getRepository().getProject();
    }

    public String getActCode() {
        return actCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProject() {
        return project;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
