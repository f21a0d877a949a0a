/*
 * Returns an order id and a code source string on top of BaseResponse; both are plain strings,
 * null until their setters run.
 */
package com.dr.iptv.msg.res.tp;

import com.dr.iptv.msg.res.base.BaseResponse;

public class CodePayResponse extends BaseResponse {
	private String orderId;
	private String codeSrc;

	public String getCodeSrc() {
		return codeSrc;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setCodeSrc(String codeSrc) {
		this.codeSrc = codeSrc;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
