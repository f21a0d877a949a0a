/*
 * Extends BaseResponse with two strings, memberId and phoneNumber, each exposed by a getter and
 * setter and left null until set.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class LoginPhoneResponse extends BaseResponse {
    private String memberId;
    private String phoneNumber;

    public String getMemberId() {
        return memberId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
