/*
 * Carries a PageBean of AlbumVo on top of BaseResponse with a plain getter and setter; it stays
 * null until set.
 */
package com.dr.iptv.msg.res.tag;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.util.PageBean;

public class AlbumListPBResponse extends BaseResponse {
	private PageBean<AlbumVo> pb;

	public PageBean<AlbumVo> getPb() {
		return pb;
	}

	public void setPb(PageBean<AlbumVo> pb) {
		this.pb = pb;
	}
}
