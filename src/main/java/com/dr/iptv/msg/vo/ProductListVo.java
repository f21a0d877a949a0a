/*
 * Describes one purchasable product and works out its displayed prices. getSalesPrice multiplies
 * price by the discount from getSales, rounds to 0, 1 or 2 decimals by size via getScale, and
 * lifts results under 0.01 to 0.01; getAllPrice then subtracts the coupon amount, which
 * setCouponPrice stores divided by 100. The string getters format these floats for display.
 * Description text is split: setDes and getDes use priceDes, while setRealDes and getRealDes use
 * des, which getTitle falls back to when no title is set.
 */
package com.dr.iptv.msg.vo;

import android.text.TextUtils;

import com.prisazo.commonbusiness.util.CommonUtils;

import java.math.BigDecimal;

public class ProductListVo {

    private static final String TAG = "ProductListVo";
    private String productCode;
    private String alias;
    private String priceDes;
    private int month;
    private int day;
    private float price;
    private float mSales; //折扣
    private float salesPrice ;
    private String mSalesId;
    private String mTitle;
    private String couponCode;//优惠券id
    private float couponPrice;//优惠价格,实际要除以100

    /**
     * 规格描述
     */
    private String des;

    /**
     * 用户当前状态
     * 0，原子包；1，后台配置的组合包；2，未开通过；3，原子包续费；4，组合包续费；5，免费；
     */
    private int status;
    private int continueType;
    private int platForm;

    private String formatPrice;

    private String reNewDes;
    private boolean select;

    public String getAlias() {

        return alias;
    }

    /**
     * The 0.01 floor is applied before the coupon is subtracted. Example: price 30 with sales 0.8
     * gives 24; a coupon set as 500 is 5.0, so the result is 19.0.
     */
    public float getAllPrice() {
        return getSalesPrice() - couponPrice;
    }

    public String getAllPrices() {
        return String.valueOf(getAllPrice());
    }

    public int getContinueType() {
        return continueType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public float getCouponPrice() {
        return couponPrice;
    }

    public int getDay() {
        return day;
    }

    public String getDes() {
        return priceDes;
    }

    public String getFormatPrice() {
        return formatPrice;
    }

    public int getMonth() {
        return month;
    }

    public int getPlatForm() {
        return platForm;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Converts price with String.valueOf before passing it to CommonUtils.trimTrailingZeros, e.g.
     * 30.0f becomes the text 30.0 first.
     */
    public String getPrices() {
        return CommonUtils.trimTrailingZeros(String.valueOf(getPrice()));
    }

    public String getProductCode() {
        return productCode;
    }

    public String getReNewDes() {
        return reNewDes;
    }

    public String getRealDes() {
        return des;
    }

    /**
     * Treats zero or negative discounts as 1, meaning no discount, and writes that back into
     * mSales, so a later toString shows 1.0; an unset mSales therefore makes the sales price equal
     * price.
     */
    public float getSales() {
        if (mSales <= 0)
            mSales = 1;
        return mSales;
    }

    public String getSalesId() {
        return mSalesId;
    }

    public float getSalesPrice() {
        float temp = price * getSales();// 计算优惠之后的价格
        // Fallback scale if getScale or rounding throws; in that case the unrounded product is
        // returned.
        int scale = 2;
        try {
            scale = getScale(temp);
            // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, applied to the exact binary value of
            // the float. Example: 30.75 is above 10, so scale 0 gives 31.0; 5.26 gets scale 1 and
            // becomes 5.3.
            temp = new BigDecimal(temp).setScale(scale, 4).floatValue();
            // Every result below 0.01, including 0 and negative values, becomes 0.01f.
            if(temp <0.01){//小于0.01的时候
                temp = 0.01f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return temp;
    }

    public String getSalesPrices() {
        return getStringForInt(getSalesPrice());

    }

    /**
     * Drops .0 only for values of 10 or more: 25.0 gives 25, but 9.0 stays 9.0 and 25.5 stays
     * 25.5.
     */
    public String getStringForInt(float value) {
        String text = String.valueOf(value);
        if(!TextUtils.isEmpty(text)){
            if (value >= 10 && text.endsWith(".0")) {
                text = text.replace(".0", "");
            }
        }
        return text;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns mTitle when it is non-empty, else des, the field set by setRealDes, not the priceDes
     * used by getDes.
     */
    public String getTitle() {
        if (!TextUtils.isEmpty(mTitle)) {
            return mTitle;
        }
        return des;
    }

    /**
     * Only continueType 1 counts as continuous; 0 and every other value do not.
     */
    public boolean isContinuous() {
        return continueType==1;
    }

    public boolean isSelect() {
        return select;
    }
    /**
     * Picks decimals by size: above 10 gives 0, above 0.1 up to 10 gives 1, and 0.1 or less gives
     * 2; so 10 itself gives 1 and 0.1 gives 2.
     */
    private int getScale(float price) {
        if (price > 10) {
            return 0;
        } else if (price > 0.1) {
            return 1;
        }
        return 2;
    }


    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setContinueType(int continueType) {
        this.continueType = continueType;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * 转化完除以100
     */
    public void setCouponPrice(int couponPrice) {
        // Takes whole cents as an int; float division keeps the fraction, so 150 becomes 1.5 where
        // integer division would give 1.
        this.couponPrice = couponPrice/100f;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Writes priceDes, not des; use setRealDes for the field that getRealDes and getTitle read.
     */
    public void setDes(String des) {
        this.priceDes = des;
    }


    public void setFormatPrice(String formatPrice) {
        this.formatPrice = formatPrice;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPlatForm(int platForm) {
        this.platForm = platForm;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReNewDes(String reNewDes) {
        this.reNewDes = reNewDes;
    }

    public void setRealDes(String des) {
        this.des = des;
    }

    public void setSales(float mSales) {
        this.mSales = mSales;
    }

    public void setSalesId(String mSalesId) {
        this.mSalesId = mSalesId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * Prints des, not priceDes, and mSales as currently stored, so it shows 1.0 once getSales has
     * replaced a non-positive value; keys are double-quoted while string values are single-quoted.
     */
    @Override
    public String toString() {
        return "{" +
                "\"productCode\":'" + productCode + '\'' +
                ", \"alias\":'" + alias + '\'' +
                ", \"des\":'" + des + '\'' +
                ", \"month\":" + month +
                ", \"day\":" + day +
                ", \"price\":" + price +
                ", \"mSales\":" + mSales +
                ", \"salesPrice\":" + salesPrice +
                ", \"mSalesId\":'" + mSalesId + '\'' +
                ", \"mTitle\":'" + mTitle + '\'' +
                ", \"couponCode\":'" + couponCode + '\'' +
                ", \"couponPrice\":" + couponPrice +
                '}';
    }
}
