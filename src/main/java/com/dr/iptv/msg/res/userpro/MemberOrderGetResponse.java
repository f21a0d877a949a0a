/*
 * Response holding a member's orders, both as a plain list and as a PageBean page.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.OrderInfoVo;
import com.dr.iptv.util.PageBean;

import java.util.List;

public class MemberOrderGetResponse extends BaseResponse {
    List<OrderInfoVo> orders;

    PageBean<OrderInfoVo> pb;

    public List<OrderInfoVo> getOrders() {
        return orders;
    }

    public PageBean<OrderInfoVo> getPb() {
        return pb;
    }


    /**
     * Ignores its argument and passes the stored pb to the superclass instead, so the answer
     * always reflects the page given to setPb, even when a different PageBean is passed in.
     */
    @Override
    public boolean isHasMoreData(PageBean pb) {
        return super.isHasMoreData(this.pb);
    }

    public void setOrders(List<OrderInfoVo> orders) {
        this.orders = orders;
    }

    public void setPb(PageBean<OrderInfoVo> pb) {
        this.pb = pb;
    }


}
