/*
 * Wraps one ResVo on top of BaseResponse; getRes returns null until setRes is called.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ResVo;

public class ResInfoResponse extends BaseResponse {
	private ResVo res;

	public ResVo getRes() {
		return res;
	}

	public void setRes(ResVo res) {
		this.res = res;
	}
}
