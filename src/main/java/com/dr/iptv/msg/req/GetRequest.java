/*
 * Carries a coupon code together with the current member id and project, which the constructor
 * reads from AppManager.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class GetRequest {
    /**
     * The only constructor takes the coupon code, so every instance starts with one; member id and
     * project can still be replaced through their setters.
     */
    public GetRequest(String couponCode)
    {
        this.memberId = AppManager.getInstance().getClient().getMemberId();
        this.project = AppManager.getInstance().getRepository().getProject();
        this.couponCode = couponCode;
    }

    private String memberId;
    private String project;
    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProject() {
        return project;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
