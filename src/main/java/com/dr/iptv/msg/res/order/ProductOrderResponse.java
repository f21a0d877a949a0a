/*
 * Returns what a caller needs to finish an order: order records, a payment form, a redirect URL
 * and a payment QR code URL, each in its own field. Each field stays null until its setter runs,
 * so a caller should check for null before using any one of them.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.BossReqForm;
import com.dr.iptv.msg.vo.OrderAuthVo;
import com.dr.iptv.msg.vo.OrderInfo;

/**
 * 订购返回
 */
public class ProductOrderResponse extends BaseResponse {

	/**
	 * 华为支付订单id
	 */
	private OrderInfo orderInfo;

	/**
	 * 华为GV平台订单id
	 */
	private OrderAuthVo orderAuthVo;
	
	/**
	 * 电信支付信息
	 */
	private BossReqForm bossReqForm;
	
	/**
	 * 跳转URL
	 */
	private String redirectUrl;

	/**
	 * 支付二维码连接
	 */
	private String qrCodeUrl;

	/**
	 * The payment form is returned as the stored object reference; a caller that changes it
	 * changes what this reply holds.
	 */
	public BossReqForm getBossReqForm() {
		return bossReqForm;
	}

	public OrderAuthVo getOrderAuthVo() {
		return orderAuthVo;
	}

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	/**
	 * Holds the QR code link as a plain string; nothing here checks its format.
	 */
	public String getQrCodeUrl() {
		return qrCodeUrl;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setBossReqForm(BossReqForm bossReqForm) {
		this.bossReqForm = bossReqForm;
	}

	public void setOrderAuthVo(OrderAuthVo orderAuthVo) {
		this.orderAuthVo = orderAuthVo;
	}

	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	public void setQrCodeUrl(String qrCodeUrl) {
		this.qrCodeUrl = qrCodeUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

}
