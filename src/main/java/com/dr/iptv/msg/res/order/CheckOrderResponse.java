/*
 * Returns the result of an order check as an order number, result and description, all kept as
 * plain strings.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 量子订购校验结果返回
 */
public class CheckOrderResponse extends BaseResponse {

	/**
	 * 订单编号
	 */
	private String orderNum;

	/**
	 * 订购结果
	 */
	private String orderResult;

	/**
	 * 订购描述
	 */
	private String orderResultDesc;

	public String getOrderNum() {
		return orderNum;
	}

	/**
	 * The order result is a string separate from the inherited numeric code, so isSuccess tells
	 * nothing about it; the two must be read apart.
	 */
	public String getOrderResult() {
		return orderResult;
	}

	public String getOrderResultDesc() {
		return orderResultDesc;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public void setOrderResult(String orderResult) {
		this.orderResult = orderResult;
	}

	public void setOrderResultDesc(String orderResultDesc) {
		this.orderResultDesc = orderResultDesc;
	}

}
