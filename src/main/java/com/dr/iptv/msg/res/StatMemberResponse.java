/*
 * Extends BaseResponse with a memberId string and three boxed Integer counters: useTime, useCount
 * and loginCount.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class StatMemberResponse extends BaseResponse {
    private String memberId;
    /**
     * These counters are Integer, not int, so each stays null until set, and unboxing one into an
     * int before then throws NullPointerException.
     */
    private Integer useTime;
    private Integer useCount;
    private Integer loginCount;

    public Integer getLoginCount() {
        return loginCount;
    }

    public String getMemberId() {
        return memberId;
    }

    public Integer getUseCount() {
        return useCount;
    }

    public Integer getUseTime() {
        return useTime;
    }

    public void setLoginCount(Integer loginCount) {
        this.loginCount = loginCount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }

    public void setUseTime(Integer useTime) {
        this.useTime = useTime;
    }
}
