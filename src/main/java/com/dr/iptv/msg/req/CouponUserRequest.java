/*
 * Holds the current member id and project code, both read from AppManager in the constructor and
 * fixed after it, plus a type string the caller sets.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class CouponUserRequest {
    private String memberId;
    private String projectCode;
    private String type;

    public CouponUserRequest()
    {
        this.memberId = AppManager.getInstance().getClient().getMemberId();
        this.projectCode = AppManager.getInstance().getRepository().getProject();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
