/*
 * Carries the same members as UserUidResponse (a memberIds list, long uid, phone, wxUnionId and
 * thirdId) plus a single memberId string. The two classes share no type beyond BaseResponse, so
 * values must be copied field by field to pass between them.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

import java.util.List;

public class UserUnionInfoResponse extends BaseResponse {

    private String memberId;
    private String wxUnionId;
    private String thirdId;
    private long uid;
    private String phone;
    /**
     * Independent of memberId: setting one does not fill or check the other, so memberId need not
     * appear in this list.
     */
    private List<String> memberIds;

    public String getMemberId() {
        return memberId;
    }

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

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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
