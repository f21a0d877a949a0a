/*
 * Extends BaseResponse with a list of ExchangeUrlList entries, an orderListUrl string and a boxed
 * timeNow, plus a toString over these three.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ExchangeUrlList;

import java.util.List;

public class PickUpMemberResponse extends BaseResponse {
    private List<ExchangeUrlList> exchangeUrlList;
    private String orderListUrl;
    /**
     * A boxed Long, so it is null when unset, and toString then prints timeNow=null.
     */
    private Long timeNow;

    public List<ExchangeUrlList> getExchangeUrlList() {
        return exchangeUrlList;
    }

    public String getOrderListUrl() {
        return orderListUrl;
    }

    public Long getTimeNow() {
        return timeNow;
    }

    public void setExchangeUrlList(List<ExchangeUrlList> exchangeUrlList) {
        this.exchangeUrlList = exchangeUrlList;
    }

    public void setOrderListUrl(String orderListUrl) {
        this.orderListUrl = orderListUrl;
    }

    public void setTimeNow(Long timeNow) {
        this.timeNow = timeNow;
    }

    @Override
    public String toString() {
        // The list part comes from the list's own toString, which calls each ExchangeUrlList's
        // toString. A null list prints as null, and orderListUrl is single-quoted.
        return "PickUpMemberResponse{" +
                "timeNow=" + timeNow +
                ", exchangeUrlList=" + exchangeUrlList +
                ", orderListUrl='" + orderListUrl + '\'' +
                '}';
    }
}
