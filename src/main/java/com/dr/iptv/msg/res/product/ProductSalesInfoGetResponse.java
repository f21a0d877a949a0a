/*
 * Holds a SalesInfoVo list on top of BaseResponse.
 */
package com.dr.iptv.msg.res.product;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.SalesInfoVo;

import java.util.List;

/**
 * 查询渠道商销售信息
 *
 */
public class ProductSalesInfoGetResponse extends BaseResponse {

	/**
	 * Has no access modifier, so code in the same package can reach it without the setter; the
	 * setter keeps the caller's list reference as given.
	 */
	List<SalesInfoVo> saleInfos;

	public List<SalesInfoVo> getSaleInfos() {
		return saleInfos;
	}

	public void setSaleInfos(List<SalesInfoVo> saleInfos) {
		this.saleInfos = saleInfos;
	}
	
	
}
