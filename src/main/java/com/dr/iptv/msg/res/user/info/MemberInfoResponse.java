/*
 * Collects member state on top of BaseResponse: a MemberVo, two member ids, a MemberStatus list,
 * an order value, a uid, a valid-date string and two binding flags, all stored as given with no
 * checks.
 */
package com.dr.iptv.msg.res.user.info;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.MemberStatus;
import com.dr.iptv.msg.vo.MemberVo;

import java.util.List;

public class MemberInfoResponse extends BaseResponse {
	private MemberVo info;// 鉴权信息等
	private String memberId;// 情景id
	private List<MemberStatus> memberStatus;// 套餐状态等
	private int order;
	private long uid;
	/**
	 * Kept as a plain string; this class does no date parsing or format checks.
	 */
	private String validDate;
	private String wxLoginMemberId;// 微信登录情景id

	public MemberVo getInfo() {
		return info;
	}

	public String getMemberId() {
		return memberId;
	}

	public List<MemberStatus> getMemberStatus() {
		return memberStatus;
	}

	/**
	 * Alias of getInfo over the same field; setInfo and setMemberVo likewise write that one field,
	 * so whichever setter runs last wins.
	 */
	public MemberVo getMemberVo() {
		return info;
	}

	public int getOrder() {
		return order;
	}

	public long getUid() {
		return uid;
	}

	public String getValidDate() {
		return validDate;
	}

	public String getWxLoginMemberId() {
		return wxLoginMemberId;
	}

	public boolean isBindPhone() {
		return bindPhone;
	}

	public boolean isBindWX() {
		return bindWX;
	}

	public void setBindPhone(boolean bindPhone) {
		this.bindPhone = bindPhone;
	}

	public void setBindWX(boolean bindWX) {
		this.bindWX = bindWX;
	}

	public void setInfo(MemberVo info) {
		this.info = info;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMemberStatus(List<MemberStatus> memberStatus) {
		this.memberStatus = memberStatus;
	}

	public void setMemberVo(MemberVo info) {
		this.info = info;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

	public void setWxLoginMemberId(String wxLoginMemberId) {
		this.wxLoginMemberId = wxLoginMemberId;
	}

	/**
	 * Declared after the accessors but still ordinary fields; both default to false, so an unset
	 * flag reads as not bound.
	 */
	private boolean bindPhone;
	private boolean bindWX;

}
