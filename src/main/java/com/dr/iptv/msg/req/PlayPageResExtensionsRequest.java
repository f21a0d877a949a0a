/*
 * Carries one resource code, which is null until setResCode is called.
 */
package com.dr.iptv.msg.req;

public class PlayPageResExtensionsRequest {

    private String resCode;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
