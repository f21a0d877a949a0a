/*
 * Holds a pay type and a product code through plain getters and setters; pay type defaults to 0
 * and product code to null.
 */
package com.prisazo.commonbusiness.bean;

public class LogMsgInfo {

    private int payType;
    private String mProductCode;

    public int getPayType() {
        return this.payType;
    }

    public String getProductCode() {
        return this.mProductCode;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProductCode(String productCode) {
        this.mProductCode = productCode;
    }
}
