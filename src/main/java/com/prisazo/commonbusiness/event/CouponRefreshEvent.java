package com.prisazo.commonbusiness.event;

/**
 * Tells the coupon lists to reload after an order used or received a coupon.
 */
public class CouponRefreshEvent {
}
