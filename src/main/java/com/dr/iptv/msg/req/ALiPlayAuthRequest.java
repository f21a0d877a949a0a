/*
 * Holds a coupon code, member id and project as a plain bean; nothing is filled in automatically,
 * so every field stays null until its setter is called.
 */
package com.dr.iptv.msg.req;

public class ALiPlayAuthRequest {

    private String couponCode;
    private String memberId;
    private String project;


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
