/*
 * Registers a push device with the registration id and device set by the caller. Project, item,
 * member id and user id are captured from the AppManager singleton when the object is created.
 * Project and item have no accessors, so they keep their captured values.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class PushRegistrationRequest {
    private String registrationId;
    private String device;
    private String project = AppManager.getInstance().getRepository().getProject();
    private String item = AppManager.getInstance().getRepository().getItem();
    private String memberId = AppManager.getInstance().getClient().getMemberId();
    /**
     * Filled from the client's getPushUserId, not getUserId as in the other requests, so setUserId
     * is the only way to send a different id.
     */
    private String userId = AppManager.getInstance().getClient().getPushUserId();

    public String getDevice() {
        return device;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
