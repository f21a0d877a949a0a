/*
 * Extends BaseResponse with a flat set of account fields: ids, profile strings, binding flags,
 * status and membership values. Each is held in its own field and reached only through matching
 * getters and setters, with no logic between them.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class LoginQrResponse extends BaseResponse {
    private String appId;
    private String memberId;
    private String phoneNumber;
    private String nickName;
    private String headImg;
    private String openId;
    private String unionId;
    /**
     * A primitive long, so an unset uid reads 0 rather than null, unlike the boxed Integer fields
     * below.
     */
    private long uid;
    /**
     * Primitive booleans default to false, so a response that never calls setBindPhone or
     * setBindWX reports both as unbound; isBindPhone and isBindWX follow the boolean getter
     * naming.
     */
    private boolean bindPhone;
    private boolean bindWX;
    /**
     * Boxed Integer, so it stays null when not set, letting a reader tell a missing status from 0.
     */
    private Integer status;
    //会员信息
    private String endTime;
    /**
     * Also boxed and null until set; nothing here keeps dayLeft in step with endTime.
     */
    private Integer dayLeft;
    private Integer continueType;
    //微信签约数
    private Integer wxContractCount;


    public String getAppId() {
        return appId;
    }

    public Integer getContinueType() {
        return continueType;
    }

    public Integer getDayLeft() {
        return dayLeft;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public String getUnionId() {
        return unionId;
    }

    public Integer getWxContractCount() {
        return wxContractCount;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public boolean isBindWX() {
        return bindWX;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setBindWX(boolean bindWX) {
        this.bindWX = bindWX;
    }

    public void setContinueType(Integer continueType) {
        this.continueType = continueType;
    }

    public void setDayLeft(Integer dayLeft) {
        this.dayLeft = dayLeft;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setWxContractCount(Integer wxContractCount) {
        this.wxContractCount = wxContractCount;
    }
}
