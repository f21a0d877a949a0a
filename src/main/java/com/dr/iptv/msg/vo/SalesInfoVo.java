/*
 * Holds one sales offer as private fields, each with a getter and a setter that store or return
 * the value unchanged. Nothing here validates values or derives one from another. Dates and the
 * operation time stay strings whose format callers must handle, and unset numbers read 0 while
 * unset strings read null.
 */
package com.dr.iptv.msg.vo;

public class SalesInfoVo {
    private String salesId; // 销售表的ID
    /**
     * The four price fields sales, touristSales, firstSales and secondSales are independent
     * floats; no method picks between them, so callers choose which one applies.
     */
    private float sales; // 用户已支付原价
    /**
     * salesDay is not checked against beginDate and endDate, so the three can disagree.
     */
    private int salesDay; // 有效天数
    private String reNewDes; // 续订描述
    private String beginDate; // 销售有效起始日
    private String endDate; // 销售有效截止日
    private String optTime; // 操作时间
    private float touristSales; // 未购买原价
    private float firstSales; // 首月原价
    private float secondSales; // 首月后原价
    private String salesCode; // 销售编码
    private String productCode; // 产品编码
    private String des; // 描述
    /**
     * allowTimes is only stored; nothing here counts uses against it, and 0 is both the unset
     * value and a possible limit.
     */
    private int allowTimes; // 允许最大限制次数

    public int getAllowTimes() {
        return allowTimes;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getDes() {
        return des;
    }

    public String getEndDate() {
        return endDate;
    }

    public float getFirstSales() {
        return firstSales;
    }

    public String getOptTime() {
        return optTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getReNewDes() {
        return reNewDes;
    }

    public float getSales() {
        return sales;
    }

    public String getSalesCode() {
        return salesCode;
    }

    public int getSalesDay() {
        return salesDay;
    }

    public String getSalesId() {
        return salesId;
    }

    public float getSecondSales() {
        return secondSales;
    }

    public float getTouristSales() {
        return touristSales;
    }

    public void setAllowTimes(int allowTimes) {
        this.allowTimes = allowTimes;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFirstSales(float firstSales) {
        this.firstSales = firstSales;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReNewDes(String reNewDes) {
        this.reNewDes = reNewDes;
    }

    public void setSales(float sales) {
        this.sales = sales;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public void setSalesDay(int salesDay) {
        this.salesDay = salesDay;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSecondSales(float secondSales) {
        this.secondSales = secondSales;
    }

    public void setTouristSales(float touristSales) {
        this.touristSales = touristSales;
    }
}
