/*
 * Gathers identity and environment values for an unbind request. All of them are read from the
 * AppManager client and config when the object is constructed. Only item, memberId, project and
 * unionId have accessors.
 */
package com.dr.iptv.msg.req.bind;

import com.prisazo.commonbusiness.manager.AppManager;

public class UnbindWxAppRequest {
    /**
     * The fields are package-private, so other classes in this package can read or change them
     * directly.
     */
    String phoneNumber = AppManager.getInstance().getClient().getPhoneNumber();
    String unionId = AppManager.getInstance().getClient().getUnionId();
    String project = AppManager.getInstance().getConfig().getProject();
    String memberId = AppManager.getInstance().getClient().getMemberId();
    String devUid = AppManager.getInstance().getConfig().getDevUid();
    /**
     * Unlike the other requests, this item comes from getWxItem rather than getItem.
     */
    String item = AppManager.getInstance().getConfig().getWxItem();
    /**
     * Fixed to "Mobile" for every instance, and no setter changes it.
     */
    String client = "Mobile";
    String ip = AppManager.getInstance().getConfig().getIp();
    String province = AppManager.getInstance().getConfig().getProvince();

    public String getItem() {
        return item;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProject() {
        return project;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
