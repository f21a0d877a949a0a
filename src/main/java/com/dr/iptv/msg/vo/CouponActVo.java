/*
 * Bean for one coupon within a coupon activity: an id, a product code and several nullable Integer
 * counters and amounts such as price, limits, used count and validity days.
 */
package com.dr.iptv.msg.vo;

public class CouponActVo {
    private String couponId;
    /**
     * Boxed Integer fields stay null when unset, so unboxing a getter result into an int throws
     * NullPointerException.
     */
    private Integer day;
    private Integer hasLeft;
    private Integer limit;
    private Integer onceLimit;
    /**
     * No relation between price and overPrice is enforced here.
     */
    private Integer overPrice;
    private Integer price;
    /**
     * Typed as Object, so whatever value is set comes back uncast and callers must check its type
     * before use.
     */
    private Object productCode;
    /**
     * Integer code with no meaning assigned in this class.
     */
    private Integer type;
    private Integer used;
    /**
     * Held separately from day; nothing here links the two.
     */
    private Integer validDay;

    public String getCouponId() {
        return couponId;
    }

    public Integer getDay() {
        return day;
    }

    public Integer getHasLeft() {
        return hasLeft;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getOnceLimit() {
        return onceLimit;
    }


    public Integer getOverPrice() {
        return overPrice;
    }

    public Integer getPrice() {
        return price;
    }


    public Object getProductCode() {
        return productCode;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUsed() {
        return used;
    }

    public Integer getValidDay() {
        return validDay;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setHasLeft(Integer hasLeft) {
        this.hasLeft = hasLeft;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOnceLimit(Integer onceLimit) {
        this.onceLimit = onceLimit;
    }

    public void setOverPrice(Integer overPrice) {
        this.overPrice = overPrice;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProductCode(Object productCode) {
        this.productCode = productCode;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }

    public void setValidDay(Integer validDay) {
        this.validDay = validDay;
    }
}
