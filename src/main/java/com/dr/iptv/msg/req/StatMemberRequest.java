/*
 * Captures project at construction. The member id is null until setMemberId.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class StatMemberRequest {
    private String project = AppManager.getInstance().getRepository().getProject();
    private String memberId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
