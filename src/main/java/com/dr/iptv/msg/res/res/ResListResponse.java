/*
 * Holds paged album and resource lists plus a TagVo on top of BaseResponse.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.msg.vo.TagVo;
import com.dr.iptv.util.PageBean;

public class ResListResponse extends BaseResponse {
	private PageBean<AlbumVo> albpb;
	private PageBean<ResVo> pb;
	private PageBean<ResVo> listpb;

	/**
	 * pb and listpb fall back to each other: with only setPb(x) called, getListpb() and getPb()
	 * both return x; with both set, each returns its own; with neither set, both return null.
	 */
	public PageBean<ResVo> getListpb() {
		return listpb==null?pb:listpb;
	}

	public PageBean<ResVo> getPb() {
		return pb==null?listpb:pb;
	}

	public PageBean<AlbumVo> getAlbpb() {
		return albpb;
	}

	public TagVo getTagVo() {
		return tagVo;
	}

	public void setAlbpb(PageBean<AlbumVo> albpb) {
		this.albpb = albpb;
	}

	public void setListpb(PageBean<ResVo> listpb) {
		this.listpb = listpb;
	}

	public void setPb(PageBean<ResVo> pb) {
		this.pb = pb;
	}

	public void setTagVo(TagVo tagVo) {
		this.tagVo = tagVo;
	}

	private TagVo tagVo;
}
