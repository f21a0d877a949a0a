/*
 * Standalone holder of three strings, cid, cip and cname, each with a getter and setter; unlike
 * its siblings it does not extend BaseResponse.
 */
package com.dr.iptv.msg.res;

public class IPResponse {
    private String cid;
    private String cip;
    private String cname;

    public String getCid() {
        return cid;
    }

    public String getCip() {
        return cip;
    }

    public String getCname() {
        return cname;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCip(String cip) {
        this.cip = cip;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
