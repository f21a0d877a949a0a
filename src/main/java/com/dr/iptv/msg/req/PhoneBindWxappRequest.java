/*
 * Bundles a code set by the caller with context the constructor pulls from AppManager: project,
 * item, union id, phone number, member id, device uid, ip and province, with client fixed to
 * "Mobile" and isPad false.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

/**
 * description ：用于电话绑定
 */
public class PhoneBindWxappRequest  {

    String code;
    String project;
    String item;
    String unionId;
    String phoneNumber;
    String memberId;
    /**
     * The getter is isPad and the setter is setPad, the usual bean naming for a boolean field
     * called isPad.
     */
    boolean isPad;
    /**
     * memberId, devUid, client, ip and province have no accessors, so only the constructor values
     * are ever held.
     */
    String devUid ;
    String client ;
    String ip ;
    String province ;

    public PhoneBindWxappRequest() {
        this.project = AppManager.getInstance().getRepository().getProject();
        this.item = AppManager.getInstance().getRepository().getItem();
        this.unionId = AppManager.getInstance().getClient().getUnionId();
        // The phone number is prefilled from the client's stored number; call setPhoneNumber to
        // send a different one.
        this.phoneNumber = AppManager.getInstance().getClient().getPhoneNumber();
        this.memberId = AppManager.getInstance().getClient().getMemberId();
        this.isPad = false;
        this.devUid = AppManager.getInstance().getRepository().getDevUid();
        this.client = "Mobile";
        this.ip = AppManager.getInstance().getRepository().getIp();
        this.province = AppManager.getInstance().getRepository().getProvince();
    }

    public String getCode() {
        return code;
    }

    public String getItem() {
        return item;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProject() {
        return project;
    }

    public String getUnionId() {
        return unionId;
    }

    public boolean isPad() {
        return isPad;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setPad(boolean pad) {
        isPad = pad;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
