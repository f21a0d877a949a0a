/*
 * Request body for fetching a member, with userId prefilled from the AppManager client at
 * construction and mask starting at 1 until setMask replaces it.
 */
package com.dr.iptv.msg.req.userpro;

import com.prisazo.commonbusiness.manager.AppManager;

public class MemberGetRequest {
    private String userId = AppManager.getInstance().getClient().getUserId();
    /**
     * 掩码信息，默认为1
     */
    private int mask = 1;

    public MemberGetRequest() {

    }

    public int getMask() {
        return mask;
    }

    public String getUserId() {
        return userId;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
