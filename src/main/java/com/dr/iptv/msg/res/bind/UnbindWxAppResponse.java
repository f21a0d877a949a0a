/*
 * Returns the member id tied to an unbind request beside BaseResponse's status fields; memberId is
 * null until set.
 */
package com.dr.iptv.msg.res.bind;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 微信公众号解绑
 */
public class UnbindWxAppResponse extends BaseResponse {

    //会员id
    public String memberId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
