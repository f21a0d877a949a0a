/*
 * Returns the outcome of checking a phone login code: the bound member, phone number and user id,
 * and two flags saying what binding is still needed.
 */
package com.dr.iptv.msg.res.phone;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 手机验证登录验证参数校验返回参数
 */
public class VerifyLoginCodeResponse extends BaseResponse {

    //绑定电话唯一标识id
    private String memberId;
    //绑定电话号码
    private String phoneNumber;
    //微信小程序登录会员id(同memberId)
    public String wxLoginMemberId;

    /**
     * Both flags are primitives and start false; by the notes beside them, an unset reply reads as
     * no WeChat binding needed and the phone already bound.
     */
    private boolean bindWX;//	是否需要绑定微信      false-不需要	true-需要
    private boolean bindPhone;//	是否绑定手机	false-已绑定	true-未绑定

    /**
     * The user id is a long that reads 0 until setUid runs.
     */
    private long uid;//用户id

    public String getMemberId() {
        return memberId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public long getUid() {
        return uid;
    }

    /**
     * This value is set on its own through setWxLoginMemberId; nothing here copies memberId into
     * it, so both setters must be called if both should match.
     */
    public String getWxLoginMemberId() {
        return wxLoginMemberId;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public boolean isBindWX() {
        return bindWX;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setBindWX(boolean bindWX) {
        this.bindWX = bindWX;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWxLoginMemberId(String wxLoginMemberId) {
        this.wxLoginMemberId = wxLoginMemberId;
    }
}
