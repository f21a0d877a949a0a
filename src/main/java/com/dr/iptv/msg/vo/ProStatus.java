/*
 * Holds a product status: whether bought once, a month count, right, a valid date as text,
 * continue type and order. Only plain getters and setters, so ints read 0, buyOnce false and
 * validDate null until set.
 */
package com.dr.iptv.msg.vo;

public class ProStatus {
    private boolean buyOnce;
    private int month;
    private int right;
    /**
     * Kept as the text given; nothing here parses or checks it as a date.
     */
    private String validDate;
    private int continueType;
    private int order;

    public int getContinueType() {
        return continueType;
    }

    public int getMonth() {
        return month;
    }

    public int getOrder() {
        return order;
    }

    public int getRight() {
        return right;
    }

    public String getValidDate() {
        return validDate;
    }

    public boolean isBuyOnce() {
        return buyOnce;
    }

    public void setBuyOnce(boolean buyOnce) {
        this.buyOnce = buyOnce;
    }

    public void setContinueType(int continueType) {
        this.continueType = continueType;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
