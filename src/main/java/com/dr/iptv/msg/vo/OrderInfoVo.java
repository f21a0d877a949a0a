/*
 * Holds one order record for display, with prices, pay and operation times, and a numeric status.
 * Two methods turn the pay type and the status into display labels. The other members only store
 * and return values.
 */
package com.dr.iptv.msg.vo;

public class OrderInfoVo {

	private String des;
	private String device;
	private String memberId;
	private int month;
	/**
	 * optTime and payTime are boxed Longs and may be null until set.
	 */
	private Long optTime;
	private String orderId;
	private Long payTime;
	private String payType;
	private int price;
	private int priceSales;
	private int priceSrc;
	private String proName;
	private String productCode;
	private String project;
	/**
	 * Starts at -1, so an order whose status is never set reports "未知" from getOrderStatusStr.
	 */
	private int status = -1;
	private String transactionId;

	public String getPayTypeStr() {
		// Matching ignores case, so "WX" and "wx" both give 微信. A null payType returns false from
		// both checks and falls to the last branch.
		if ("wx".equalsIgnoreCase(payType)) {
			return "微信";
		} else if ("ali".equalsIgnoreCase(payType)) {
			return "支付宝";
		} else {
			// Every value that is neither wx nor ali lands here, including null and the empty
			// string.
			return "移动支付";
		}
	}

	public String getDes() {
		return des;
	}

	public String getDevice() {
		return device;
	}

	public String getMemberId() {
		return memberId;
	}

	public int getMonth() {
		return month;
	}

	public Long getOptTime() {
		return optTime;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderStatusStr() {
		// Only 0, 1, 2 and 9 have labels; any other value, including the default -1, leaves the
		// switch and returns "未知".
		switch (status) {
		case 1:
			return "已支付";
		case 2:
			return "已退款";
		case 9:
			return "已过期";
		case 0:
			return "未支付";
		}
		return "未知";
	}

	public Long getPayTime() {
		return payTime;
	}

	public String getPayType() {
		return payType;
	}

	public int getPrice() {
		return price;
	}

	public int getPriceSales() {
		return priceSales;
	}

	public int getPriceSrc() {
		return priceSrc;
	}

	public String getProName() {
		return proName;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProject() {
		return project;
	}

	public int getStatus() {
		return status;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setOptTime(Long optTime) {
		this.optTime = optTime;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPayTime(Long payTime) {
		this.payTime = payTime;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setPriceSales(int priceSales) {
		this.priceSales = priceSales;
	}

	public void setPriceSrc(int priceSrc) {
		this.priceSrc = priceSrc;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

}
