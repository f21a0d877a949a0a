/*
 * Extends BaseRequest with a phone number and a member id, both null until set.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class BindPhoneRequest extends BaseRequest {

    private String phoneNumber;
    private String memberId;

    public String getMemberId() {
        return memberId;
    }

    /**
     * getPhone/setPhone and getPhoneNumber/setPhoneNumber are two names for the same phoneNumber
     * field; whichever setter runs last wins.
     */
    public String getPhone() {
        return phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPhone(String phone) {
        this.phoneNumber = phone;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
