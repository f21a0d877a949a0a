/*
 * Carries one PageBean of ArtistVo results on top of BaseResponse; getPb returns null until setPb
 * is called.
 */
package com.dr.iptv.msg.res.search;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.util.PageBean;

/**
 * 搜索音乐人列表
 *
 */
public class ArtistListResponse extends BaseResponse {

	private PageBean<ArtistVo> pb;

	public PageBean<ArtistVo> getPb() {
		return pb;
	}

	public void setPb(PageBean<ArtistVo> pb) {
		this.pb = pb;
	}

	
}
