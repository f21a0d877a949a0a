/*
 * Extends BaseResponse with an order's values: an Integer continueType, the drOrderId and
 * orderInfo strings, and string fields such as appId, prepayId, nonceStr, timeStamp and sign. Each
 * is stored and returned unchanged. The class builds and checks nothing, so sign is whatever the
 * caller set.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class OrderResponse extends BaseResponse {
    /**
     * Boxed Integer, so it is null when not set, unlike the primitive continueType in
     * MemberMonthInfoResponse.
     */
    private Integer continueType;
    private String drOrderId;
    private String orderInfo;
    private String preEntrustwebId;
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * A field literally named package would not compile, since package is a Java keyword.
     */
    private String packageStr;
    private String nonceStr;
    /**
     * Held as a string, not a number, so it passes along exactly as given, leading zeros included.
     */
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public Integer getContinueType() {
        return continueType;
    }

    public String getDrOrderId() {
        return drOrderId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPreEntrustwebId() {
        return preEntrustwebId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContinueType(Integer continueType) {
        this.continueType = continueType;
    }

    public void setDrOrderId(String drOrderId) {
        this.drOrderId = drOrderId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPreEntrustwebId(String preEntrustwebId) {
        this.preEntrustwebId = preEntrustwebId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
