package com.lorradex.entity;

import org.json.JSONObject;

/**
 * The coupon of a live ad, read from its JSON, with the details the ad gives beside it.
 */
public class CouponModel {
    public final JSONObject json;
    public String toast;
    public int couponScene;
    public boolean hasCoupon;
    public int amount;

    private CouponModel(JSONObject json) {
        this.json = json;
    }

    public static CouponModel fromJson(JSONObject json) {
        return new CouponModel(json);
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public void setCouponScene(int couponScene) {
        this.couponScene = couponScene;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
