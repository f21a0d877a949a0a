/*
 * Holds one vote item: two image strings, an act code, a number kept as a string and an int point,
 * each with a plain getter and setter.
 */
package com.dr.iptv.msg.vo;

public class VoteVo {
    /**
     * number is a String, so callers must parse it to do arithmetic, and it is null until set.
     */
    private String imageVA, imageVB,actCode,number;
    private int point;

    public String getActCode() {
        return actCode;
    }

    public String getImageVA() {
        return imageVA;
    }

    public String getImageVB() {
        return imageVB;
    }

    public String getNumber() {
        return number;
    }

    public int getPoint() {
        return point;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setImageVA(String imageVA) {
        this.imageVA = imageVA;
    }

    public void setImageVB(String imageVB) {
        this.imageVB = imageVB;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
