/*
 * Carries one page of ElementVo items as a PageBean on top of BaseResponse's status fields.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.util.PageBean;

public class ElementResponse extends BaseResponse {

	private PageBean<ElementVo> pb;

	public PageBean<ElementVo> getPb() {
		return pb;
	}

	public void setPb(PageBean<ElementVo> pb) {
		this.pb = pb;
	}

}
