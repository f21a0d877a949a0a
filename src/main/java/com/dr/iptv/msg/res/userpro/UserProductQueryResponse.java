/*
 * Response to a user product query: a list of product objects and a separate total count.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.UserProductVo;

import java.util.List;

public class UserProductQueryResponse extends BaseResponse {
    /**
     * Set apart from products, so nothing here keeps it equal to the list's size.
     */
    private int total;
    private List<UserProductVo> products;


    public List<UserProductVo> getProducts() {
        return products;
    }

    public int getTotal() {
        return total;
    }


    public void setProducts(List<UserProductVo> products) {
        this.products = products;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
