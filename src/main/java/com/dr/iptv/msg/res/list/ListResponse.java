/*
 * Returns a ListVo together with one page of its ResVo resources, and works out from that page
 * whether further pages remain.
 */
package com.dr.iptv.msg.res.list;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

/**
 * 列表下的资源列表返回
 */
public class ListResponse extends BaseResponse {

	/**
	 * 列表对象
	 */
	private ListVo list;

	/**
	 * 分页数据
	 */
	private PageBean<ResVo> pb;

	public ListVo getList() {
		return list;
	}

	public PageBean<ResVo> getPb() {
		return pb;
	}

	/**
	 * Checks the stored page, not a passed one: with cur 2 and totalPage 3 this gives true, with
	 * cur 3 it gives false, and a null pb gives false.
	 */
	public boolean isHasMoreData() {
		return pb != null && pb.getCur() < pb.getTotalPage();
	}

	public void setList(ListVo list) {
		this.list = list;
	}

	public void setPb(PageBean<ResVo> pb) {
		this.pb = pb;
	}
    
}
