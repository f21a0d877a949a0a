/*
 * Describes a coupon record query for the current member, typed by the TYPES_ constants. The
 * constructor fills member id and project from AppManager, asks for TYPES_CDKEY only and leaves
 * the order at ORDER_UN_SORT.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;
import com.prisazo.commonbusiness.manager.AppManager;

public class CDKRecordRequest extends BaseRequest {
    public static final int TYPES_VOUCHER = 1;
    public static final int TYPES_CDKEY = 2;       // CDK coupons
    public static final int TYPES_MEMBER_COUPON = 3;
    public static final int ORDER_UN_SORT = 0;
    public static final int ORDER_TIME = 1;         //sort by time

    private String memberId;              //memberId
    private String projectCode;
    private String couponId;
    private int order;          //sort order
    private String actiId;                //activity id
    private String couponCode;                //coupon code
    /**
     * Holds TYPES_ values, possibly several; for example {TYPES_VOUCHER, TYPES_CDKEY} gives {1,
     * 2}.
     */
    private int[] types;

    public CDKRecordRequest()
    {
        this.types = new int[]{TYPES_CDKEY};
        this.memberId = AppManager.getInstance().getClient().getMemberId();
        this.projectCode = AppManager.getInstance().getRepository().getProject();
        // order has no setter, so it stays ORDER_UN_SORT (0).
        this.order = ORDER_UN_SORT;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Returns the stored array itself, so a caller that edits it changes this request.
     */
    public int[] getTypes() {
        return types;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTypes(int[] types) {
        this.types = types;
    }
}
