/*
 * Extends BaseResponse with five values, one int and four strings, and builds a readable toString
 * from all of them.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class MemberMonthInfoResponse extends BaseResponse {

    /**
     * A primitive int, so it reads 0 when setContinueType is never called.
     */
    private int continueType;
    private String payChanel;
    private String triggerTime;
    private String price;
    private String payType;

    public int getContinueType() {
        return continueType;
    }

    public String getPayChanel() {
        return payChanel;
    }

    public String getPayType() {
        return payType;
    }

    public String getPrice() {
        return price;
    }

    public String getTriggerTime() {
        return triggerTime;
    }

    public void setContinueType(int continueType) {
        this.continueType = continueType;
    }

    public void setPayChanel(String payChanel) {
        this.payChanel = payChanel;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTriggerTime(String triggerTime) {
        this.triggerTime = triggerTime;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the int is not. With continueType 1, price "15"
        // and the rest null, it yields MemberMonthInfoResponse{continueType=1, payChanel='null',
        // triggerTime='null', price='15', payType='null'}. Fields of BaseResponse are not
        // included.
        return "MemberMonthInfoResponse{" +
                "continueType=" + continueType +
                ", payChanel='" + payChanel + '\'' +
                ", triggerTime='" + triggerTime + '\'' +
                ", price='" + price + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }
}
