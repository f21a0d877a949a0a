/*
 * Holds project and member id, both prefilled from AppManager in the constructor; the setters let
 * a caller point at another member or project.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class MemberMonthInfoRequest {
    private String project;
    private String memberId;

    public MemberMonthInfoRequest()
    {
        this.project = AppManager.getInstance().getRepository().getProject();
        // Read once, so a later change to the client's member id does not reach an existing
        // instance.
        this.memberId = AppManager.getInstance().getClient().getMemberId();
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProject() {
        return project;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
