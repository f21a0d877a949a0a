/*
 * Holds one order's identifying and pricing fields, all as Strings. An object can be filled either
 * through setters after the no-argument constructor or all at once through the eight-argument
 * constructor.
 */
package com.dr.iptv.msg.vo;

public class OrderInfo {
    private String orderId;//订单ID，平台
    private String spid;//商户平台
    private String userId;//用户ID
    private String customID;//获取当前客户ID
    private String region;//区域信息
    private String proCode;//产品代码
    private String proName;//产品名称
    /**
     * The price stays a String; nothing in this class parses it or checks that it is numeric.
     */
    private String price;//订单价格
    
    public OrderInfo() {
    }
    
    /**
     * Every parameter is a String, so passing arguments in the wrong order still compiles and
     * quietly stores values in the wrong fields. The order is orderId, spid, userId, customID,
     * region, proCode, proName, price.
     */
    public OrderInfo(String orderId, String spid, String userId,
			String customID, String region, String proCode, String proName,
			String price) {
		// Calls Object's constructor, which the compiler would insert anyway; it has no other
		// effect.
		super();
		this.orderId = orderId;
		this.spid = spid;
		this.userId = userId;
		this.customID = customID;
		this.region = region;
		this.proCode = proCode;
		this.proName = proName;
		this.price = price;
	}
	public String getCustomID() {
		return customID;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getPrice() {
		return price;
	}
	public String getProCode() {
		return proCode;
	}
	public String getProName() {
		return proName;
	}
	public String getRegion() {
		return region;
	}
	public String getSpid() {
		return spid;
	}
	public String getUserId() {
		return userId;
	}
	public void setCustomID(String customID) {
		this.customID = customID;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setProCode(String proCode) {
		this.proCode = proCode;
	}
	public void setProName(String proName) {
		this.proName = proName;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
    
}
