/*
 * Captures project, item, province and member id from the app manager at construction; productCode
 * starts null and has no accessor here.
 */
package com.dr.iptv.msg.req.product;

import com.prisazo.commonbusiness.manager.AppManager;

public class ProductSalesInfoGetRequest {
    String project = AppManager.getInstance().getRepository().getProject();
    String item = AppManager.getInstance().getRepository().getItem();
    String province = AppManager.getInstance().getRepository().getProvince();
    String memberId = AppManager.getInstance().getClient().getMemberId();
    String productCode;
}
