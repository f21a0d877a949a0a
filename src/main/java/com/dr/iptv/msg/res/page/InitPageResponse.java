/*
 * Carries a single ElementVo used to set up a page, beside BaseResponse's status fields.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ElementVo;

public class InitPageResponse extends BaseResponse {

	private ElementVo element;

	public ElementVo getElement() {
		return element;
	}

	public void setElement(ElementVo element) {
		this.element = element;
	}

}
