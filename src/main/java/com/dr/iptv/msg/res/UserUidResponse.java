/*
 * Extends BaseResponse with a list of member ids, a long uid and three identity strings: phone,
 * wxUnionId and thirdId. Each setter stores the given value as is.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

import java.util.List;

public class UserUidResponse extends BaseResponse {
    /**
     * The setter keeps the caller's list itself, not a copy, so later changes to that list appear
     * through getMemberIds.
     */
    private List<String> memberIds;
    /**
     * Primitive long, so it reads 0 when setUid is never called.
     */
    private long uid;
    private String phone;
    private String wxUnionId;
    private String thirdId;

    public List<String> getMemberIds() {
        return memberIds;
    }

    public String getPhone() {
        return phone;
    }

    public String getThirdId() {
        return thirdId;
    }

    public long getUid() {
        return uid;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public void setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }
}
