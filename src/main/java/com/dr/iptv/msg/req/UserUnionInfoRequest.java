/*
 * Captures project, item, uid, phone and union id from the AppManager singleton at construction.
 * Phone, uid and wxUnionId have accessors for overriding. Project and item do not, and thirdId
 * stays null unless same-package code sets it.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class UserUnionInfoRequest {
    private String project = AppManager.getInstance().getRepository().getProject();
    private String item = AppManager.getInstance().getRepository().getItem();
    /**
     * A primitive long, so a missing uid cannot be null here.
     */
    private long uid = AppManager.getInstance().getClient().getUid();
    String  phone = AppManager.getInstance().getClient().getPhone();
    String wxUnionId = AppManager.getInstance().getClient().getUnionId();
    String thirdId;

    public String getPhone() {
        return phone;
    }

    public long getUid() {
        return uid;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }
}
