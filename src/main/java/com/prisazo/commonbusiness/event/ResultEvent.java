/*
 * Result event holding a label and an integer code, plus an optional detail text and a float
 * amount, all readable and replaceable through getters and setters.
 */
package com.prisazo.commonbusiness.event;

public class ResultEvent {
    private String label;
    private String detail;
    private float amount;
    private int code;

    /**
     * Sets label and code only; detail stays null and amount 0 until their setters are called.
     */
    public ResultEvent(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }

    public float getAmount() {
        return amount;
    }

    public int getCode() {
        return code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
