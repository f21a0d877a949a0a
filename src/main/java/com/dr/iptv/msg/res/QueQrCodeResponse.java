/*
 * Extends BaseResponse with a memberId string and an int status.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class QueQrCodeResponse extends BaseResponse {
    //二维码状态

    private String memberId;
    /**
     * A primitive int, so it reads 0 until setStatus is called, and a set 0 can't be told apart
     * from an unset value.
     */
    private int status;

    public String getMemberId() {
        return memberId;
    }

    public int getStatus() {
        return status;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
