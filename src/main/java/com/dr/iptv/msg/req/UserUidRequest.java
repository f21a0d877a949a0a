/*
 * Captures project, item, member id, phone, union id, device uid, ip and province from the
 * AppManager singleton at construction, with client fixed to "Mobile". The class has no methods,
 * and thirdId stays null unless same-package code assigns it.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class UserUidRequest {
    String project = AppManager.getInstance().getRepository().getProject();
    String item = AppManager.getInstance().getRepository().getItem();
    String memberId = AppManager.getInstance().getClient().getMemberId();
    String phone = AppManager.getInstance().getClient().getPhone();
    String wxUnionId = AppManager.getInstance().getClient().getUnionId();
    String devUid = AppManager.getInstance().getRepository().getDevUid();
    String client = "Mobile";
    String ip = AppManager.getInstance().getCache().getIp();
    String province = AppManager.getInstance().getRepository().getProvince();
    String thirdId;
}
