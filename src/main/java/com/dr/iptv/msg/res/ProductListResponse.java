/*
 * Extends BaseResponse with one list of ProductListVo entries. The setter stores the caller's list
 * itself, so later changes to that list show through the getter.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ProductListVo;

import java.util.List;

public class ProductListResponse extends BaseResponse {

    //产品列表
    private List<ProductListVo> productList;

    public List<ProductListVo> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListVo> productList) {
        this.productList = productList;
    }
}
