/*
 * Bean for a coupon activity: identifiers and name, an active marker, the list of CouponActVo
 * coupons it holds, image and link strings, send settings, start, end and send times as boxed Long
 * values, and user-targeting fields. All fields are set and read through plain accessors with no
 * checks.
 */
package com.dr.iptv.msg.vo;

import java.util.List;

public class CouponData {
    private String actiId;
    private String actiName;
    /**
     * Kept as a String rather than a boolean, so callers compare text values.
     */
    private String active;
    /**
     * Stored by reference; getCoupons returns the same list that setCoupons received, or null if
     * never set.
     */
    private List<CouponActVo> coupons;

    /**
     * Declared ahead of the field it writes; Java allows this because a field belongs to the whole
     * class whatever its position.
     */
    public void setImgJson(String imgJson) {
        this.imgJson = imgJson;
    }

    private String imgJson;
    /**
     * Boxed Long times stay null when unset; unboxing a null value, for example comparing
     * getEndTime() with a long, throws NullPointerException.
     */
    private Long endTime;
    private String img;
    private String img1;
    private String link;
    private String prefix;
    private String sendMode;
    private Long sendTime;
    private Long startTime;
    private String userType;
    /**
     * Boxed Integer, null when unset.
     */
    private Integer userVipDay;

    public String getActiId() {
        return actiId;
    }

    public String getActiName() {
        return actiName;
    }

    public String getActive() {
        return active;
    }

    public List<CouponActVo> getCoupons() {
        return coupons;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getImg() {
        return img;
    }

    public String getImg1() {
        return img1;
    }

    public String getImgJson() {
        return imgJson;
    }

    public String getLink() {
        return link;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSendMode() {
        return sendMode;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getUserType() {
        return userType;
    }

    public Integer getUserVipDay() {
        return userVipDay;
    }

    public void setActiId(String actiId) {
        this.actiId = actiId;
    }

    public void setActiName(String actiName) {
        this.actiName = actiName;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCoupons(List<CouponActVo> coupons) {
        this.coupons = coupons;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSendMode(String sendMode) {
        this.sendMode = sendMode;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserVipDay(Integer userVipDay) {
        this.userVipDay = userVipDay;
    }
}
