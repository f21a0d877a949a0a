/*
 * Holds a single string field, hd, with a getter and setter.
 */
package com.dr.iptv.msg.vo;

public class HD {

    String hd;

    public String getHd() {
        return hd;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }
}
