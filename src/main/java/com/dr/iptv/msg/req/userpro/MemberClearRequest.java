/*
 * Request body for clearing a member. memberId and phoneNumber come from the AppManager client and
 * project and item from the repository, all read once when the object is built, and sign is left
 * for the caller to set.
 */
package com.dr.iptv.msg.req.userpro;

import com.prisazo.commonbusiness.manager.AppManager;

public class MemberClearRequest {
    private String memberId = AppManager.getInstance().getClient().getMemberId();
    private String project = AppManager.getInstance().getRepository().getProject();
    private String phoneNumber = AppManager.getInstance().getClient().getPhoneNumber();
    /**
     * Unlike the other requests, item here comes from getMemberItem, and it has no getter or
     * setter in this class.
     */
    private String item = AppManager.getInstance().getRepository().getMemberItem();
    private String sign;

    public MemberClearRequest() {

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

    public String getSign() {
        return sign;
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

    public void setSign(String sign) {
        this.sign = sign;
    }
}
