/*
 * Holds one product a user has, as private fields with plain getters and setters. Start and end
 * times are strings, so any expiry check belongs to callers; nothing here compares them with each
 * other or with the current time. Unset int and float fields read 0.
 */
package com.dr.iptv.msg.vo;

public class UserProductVo {

    private String ttpProCode; // 套餐编码
    private String ordProCode; // 自定义字符串
    /**
     * status and rightFlag are raw ints; no method maps their values to meanings, and 0 is also
     * what an unset field reads.
     */
    private int status; // 产品状态
    private String startTime; // 开始时间
    private String endTime; // 截止时间
    /**
     * Being a float, a decimal price may not be held exactly.
     */
    private float price; // 价格
    private int rightFlag; // 权益订购关系是否正常
    private String productCode; // 产品编码
    private String proName; // 产品名称

    public String getEndTime() {
        return endTime;
    }

    public String getOrdProCode() {
        return ordProCode;
    }

    public float getPrice() {
        return price;
    }

    public String getProName() {
        return proName;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getRightFlag() {
        return rightFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTtpProCode() {
        return ttpProCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrdProCode(String ordProCode) {
        this.ordProCode = ordProCode;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRightFlag(int rightFlag) {
        this.rightFlag = rightFlag;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTtpProCode(String ttpProCode) {
        this.ttpProCode = ttpProCode;
    }
}
