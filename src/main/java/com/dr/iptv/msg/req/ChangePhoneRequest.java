/*
 * Carries a code with the old and new phone numbers for a member, plus session and device context.
 * The constructor reads project, item, union id, uid, device uid, ip and province from AppManager
 * and fixes the client to "Mobile"; the caller supplies code, both phone numbers and member id.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class ChangePhoneRequest {

    String code;
    String newPhoneNumber;
    String oldPhoneNumber;
    String memberId;
    String project;
    String item;
    String unionId;
    /**
     * uid, devUid, client, ip and province have no accessors, so the constructor values are the
     * only ones this class ever holds.
     */
    long uid ;
    String devUid ;
    String client ;
    String ip ;
    String province ;



    public String getCode() {
        return code;
    }

    public String getItem() {
        return item;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    public String getOldPhoneNumber() {
        return oldPhoneNumber;
    }

    public String getProject() {
        return project;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNewPhoneNumber(String newPhoneNumber) {
        this.newPhoneNumber = newPhoneNumber;
    }

    public void setOldPhoneNumber(String oldPhoneNumber) {
        this.oldPhoneNumber = oldPhoneNumber;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Each value is read once here; create a new request if the client or repository data has
     * changed since.
     */
    public ChangePhoneRequest()
    {
        this.project = AppManager.getInstance().getRepository().getProject();
        this.item = AppManager.getInstance().getRepository().getItem();
        this.unionId = AppManager.getInstance().getClient().getUnionId();
        this.uid = AppManager.getInstance().getClient().getUid();
        this.devUid = AppManager.getInstance().getRepository().getDevUid();
        this.client = "Mobile";
        this.ip = AppManager.getInstance().getRepository().getIp();
        this.province = AppManager.getInstance().getRepository().getProvince();
    }
}
