/*
 * Holds one coupon record for a member, with codes, prices, dates and a numeric status, all set
 * through setters. getUserStatus turns that status into a display label. Every field is a boxed
 * type, so any of them may be null when the source leaves it out.
 */
package com.dr.iptv.msg.vo;

public class CouponVo {

	private String memberId;
	private String couponName;
	private String productCode;
	private String projectCode;
	/**
	 * Boxed Long, so it is null until set; no conversion to a date happens here.
	 */
	private Long expireDate;
	private String actiName;
	private Integer day;
	private Integer type;
	private Integer status;
	private String couponCode;
	private String couponId;
	/**
	 * Like expireDate, a nullable Long that is stored and returned as given.
	 */
	private Long exchangeDate;
	/**
	 * Integer prices are kept as given; no arithmetic or unit handling is done in this class.
	 */
	private Integer overPrice;
	private Integer price;

	/**
	 * 使用状态，0：未使用，1：已使用，2:已过期,3:已绑定
	 */
	public String getUserStatus() {
		if(status == 0) {
			return "未使用";
		}else if(status == 1) {
			return "已使用";
		}else if(status == 2) {
			return "已过期";
		}else if(status == 3) {
			return "已绑定";
		}else {
			return "未知";
		}
	}
	
	public String getActiName() {
		return actiName;
	}
	public String getCouponCode() {
		return couponCode;
	}
	public String getCouponId() {
		return couponId;
	}
	public String getCouponName() {
		return couponName;
	}
	public Integer getDay() {
		return day;
	}
	public Long getExchangeDate() {
		return exchangeDate;
	}
	public Long getExpireDate() {
		return expireDate;
	}
	public String getMemberId() {
		return memberId;
	}
	public Integer getOverPrice() {
		return overPrice;
	}
	public Integer getPrice() {
		return price;
	}
	public String getProductCode() {
		return productCode;
	}
	public String getProjectCode() {
		return projectCode;
	}
	public Integer getStatus() {
		return status;
	}
	public Integer getType() {
		return type;
	}
	public void setActiName(String actiName) {
		this.actiName = actiName;
	}
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}
	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}
	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
	public void setDay(Integer day) {
		this.day = day;
	}
	public void setExchangeDate(Long exchangeDate) {
		this.exchangeDate = exchangeDate;
	}
	public void setExpireDate(Long expireDate) {
		this.expireDate = expireDate;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setOverPrice(Integer overPrice) {
		this.overPrice = overPrice;
	}
	public void setPrice(Integer price) {
		this.price = price;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	
	
}
