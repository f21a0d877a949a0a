/*
 * Pairs the current member id, read from AppManager at construction, with an actiId the caller
 * sets; memberId has no accessors.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class CouponActRequest {
    private String memberId;
    private String actiId;

    public CouponActRequest() {
        this.memberId = AppManager.getInstance().getClient().getMemberId();
    }

    public String getActiId() {
        return actiId;
    }

    public void setActiId(String actiId) {
        this.actiId = actiId;
    }
}
