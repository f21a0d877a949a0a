/*
 * Pairs a verification code and phone number set by the caller with device uid, ip and province
 * captured at construction and a fixed client value of "Mobile".
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class VerifyLoginCodeRequest {
    private String code;
    private String phoneNumber;
    String devUid = AppManager.getInstance().getRepository().getDevUid();
    String client = "Mobile";
    String ip = AppManager.getInstance().getCache().getIp();
    String province = AppManager.getInstance().getRepository().getProvince();

    public String getCode() {
        return code;
    }

    /**
     * The phone accessors read and write the phoneNumber field.
     */
    public String getPhone() {
        return phoneNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
