package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

/**
 * Has no accessors, and every value except thirdId is read from AppManager when the object is
 * built.
 */
public class UserUidRequest {
    String project = AppManager.getInstance().getAppConfig().getProject();
    String item = AppManager.getInstance().getAppConfig().getItem();
    String memberId = AppManager.getInstance().getUserInfo().getMemberId();
    String phone = AppManager.getInstance().getUserInfo().getPhone();
    String wxUnionId = AppManager.getInstance().getUserInfo().getUnionId();
    String devUid = AppManager.getInstance().getAppConfig().getDevUid();
    String client = "Mobile";
    String ip = AppManager.getInstance().getAppConfig().getIp();
    String province = AppManager.getInstance().getAppConfig().getProvince();
    /**
     * Always null, because nothing in this class assigns it.
     */
    String thirdId;
}
