/*
 * Asks for a change-phone code. Project, item, union id and ip are captured from the AppManager
 * singleton when constructed. The phone number, user id and member id start null and must be set
 * by the caller. Every field has a getter and setter, and all fields are package-private.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class SendChangePhoneCodeRequest {
    String phoneNumber;
    /**
     * Unlike most requests here, user id is not pre-filled from the client.
     */
    String userId;
    String project = AppManager.getInstance().getRepository().getProject();
    String item = AppManager.getInstance().getRepository().getItem();
    String unionId = AppManager.getInstance().getClient().getUnionId();
    String memberId;
    /**
     * Taken from the AppManager cache rather than the repository.
     */
    String ip = AppManager.getInstance().getCache().getIp();

    public String getIp() {
        return ip;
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

    public String getUnionId() {
        return unionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setIp(String ip) {
        this.ip = ip;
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

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
