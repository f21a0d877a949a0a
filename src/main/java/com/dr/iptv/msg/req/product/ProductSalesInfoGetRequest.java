package com.dr.iptv.msg.req.product;

import com.prisazo.commonbusiness.manager.AppManager;

/**
 * Sales info query. Project, item, province and memberId are taken at construction. productCode
 * has no setter here.
 */
public class ProductSalesInfoGetRequest {
    String project = AppManager.getInstance().getAppConfig().getProject();
    String item = AppManager.getInstance().getAppConfig().getItem();
    String province = AppManager.getInstance().getAppConfig().getProvince();
    String memberId = AppManager.getInstance().getUserInfo().getMemberId();
    String productCode;
}
