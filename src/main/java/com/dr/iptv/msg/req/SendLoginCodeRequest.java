/*
 * Captures project and user id at construction. The phone number, null until setPhoneNumber, is
 * the only value a caller can set.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class SendLoginCodeRequest {
    String phoneNumber;
    String project = AppManager.getInstance().getRepository().getProject();
    String userId = AppManager.getInstance().getClient().getUserId();

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
