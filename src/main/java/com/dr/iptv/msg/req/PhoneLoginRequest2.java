/*
 * Fills project, item, device uid, ip and province from AppManager's repository and phone number
 * and union id from its client, with client fixed to "Mobile"; the caller adds the member id.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

/**
 *  Login with phone
 */
public class PhoneLoginRequest2 {
    String item;
    String project;
    /**
     * memberId stays null until setMemberId is called.
     */
    String memberId;
    String wxLoginMemberId;
    String phoneNumber;
    String unionId;
    String devUid ;
    String client ;
    String ip ;
    String province ;

    public PhoneLoginRequest2() {
        this.project = AppManager.getInstance().getRepository().getProject();
        this.item = AppManager.getInstance().getRepository().getItem();
        // The phone number comes from the client rather than the caller; setPhoneNumber replaces
        // it if another number is needed.
        this.phoneNumber = AppManager.getInstance().getClient().getPhoneNumber();
        // unionId has no accessors, so the client's value read here is the only one.
        this.unionId = AppManager.getInstance().getClient().getUnionId();
        this.devUid = AppManager.getInstance().getRepository().getDevUid();
        this.client = "Mobile";
        this.ip = AppManager.getInstance().getRepository().getIp();
        this.province = AppManager.getInstance().getRepository().getProvince();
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
}
