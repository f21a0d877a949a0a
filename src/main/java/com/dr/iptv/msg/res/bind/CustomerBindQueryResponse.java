/*
 * Returns the subscriber details found by a binding lookup: phone number, account id, name and
 * set-top box id.
 */
package com.dr.iptv.msg.res.bind;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 电信用户绑定查询
 */
public class CustomerBindQueryResponse extends BaseResponse {
    /**
     * 用户号码
     */
    private String mobilePhone;
    /**
     * 账户ID
     */
    private String cardNo;
    /**
     * 用户名称
     */
    private String name;
    /**
     * 机顶盒ID
     */
    private String stbNo;

    /**
     * Each getter returns null until its setter runs, so a lookup that finds nothing leaves all
     * four fields null.
     */
    public String getCardNo() {
        return cardNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getStbNo() {
        return stbNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStbNo(String stbNo) {
        this.stbNo = stbNo;
    }
}
