/*
 * Wraps a single ProductVo on top of BaseResponse; getProduct returns null until setProduct is
 * called.
 */
package com.dr.iptv.msg.res.product;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ProductVo;

public class ProductQueryResponse extends BaseResponse {
	private ProductVo product;

	public ProductVo getProduct() {
		return product;
	}

	public void setProduct(ProductVo product) {
		this.product = product;
	}
}
