/*
 * Coupon response carrying the coupon code, a raw data string, a list of CouponData in jsonData
 * and a success flag.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.CouponData;

import java.util.List;

public class CouponActResponse extends BaseResponse {

    private String couponCode;
    /**
     * data and jsonData are set independently; nothing in this class parses one into the other.
     */
    private String data;
    private List<CouponData> jsonData;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false; unboxing a null in an
     * if test throws NullPointerException.
     */
    private Boolean success;

    public String getCouponCode() {
        return couponCode;
    }

    public String getData() {
        return data;
    }

    public List<CouponData> getJsonData() {
        return jsonData;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setJsonData(List<CouponData> jsonData) {
        this.jsonData = jsonData;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
