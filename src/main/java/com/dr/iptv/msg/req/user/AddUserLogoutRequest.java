/*
 * Carries a logout request. userId is read from the AppManager client at construction, and
 * userLogId is set and read through its accessors.
 */
package com.dr.iptv.msg.req.user;

import com.prisazo.commonbusiness.manager.AppManager;

public class AddUserLogoutRequest {
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String userLogId;

    public String getUserLogId() {
        return userLogId;
    }

    public void setUserLogId(String userLogId) {
        this.userLogId = userLogId;
    }

    private String streamNo;
}
