/*
 * Holds phone, code and two member ids from the caller, with item, project, stbType, device,
 * device uid, ip and province read from AppManager's repository and client fixed to "Mobile".
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class PhoneLoginRequest {

    String phone;
    String code;
    String item;
    String project;
    String memberId;
    /**
     * wxLoginMemberId is separate from memberId; both stay null until their setters are called.
     */
    String wxLoginMemberId;
    String device;
    String devUid ;
    String client ;
    String ip ;
    String province ;
    String stbType ;


    /**
     * Unlike PhoneLoginRequest2, the phone number is not prefilled from the client, so phone stays
     * null until setPhone runs.
     */
    public PhoneLoginRequest() {
        this.item = AppManager.getInstance().getRepository().getItem();
        this.project = AppManager.getInstance().getRepository().getProject();
        // stbType and device come from the repository but have setters, so a caller can override
        // them after construction.
        this.stbType = AppManager.getInstance().getRepository().getStbType();
        this.device = AppManager.getInstance().getRepository().getDevice();
        // devUid, client, ip and province have no accessors; these constructor values are the only
        // ones.
        this.devUid = AppManager.getInstance().getRepository().getDevUid();
        this.client = "Mobile";
        this.ip = AppManager.getInstance().getRepository().getIp();
        this.province = AppManager.getInstance().getRepository().getProvince();
    }

    public String getCode() {
        return code;
    }

    public String getDevice() {
        return device;
    }

    public String getItem() {
        return item;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProject() {
        return project;
    }

    public String getStbType() {
        return stbType;
    }

    public String getWxLoginMemberId() {
        return wxLoginMemberId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }

    public void setWxLoginMemberId(String wxLoginMemberId) {
        this.wxLoginMemberId = wxLoginMemberId;
    }
}
