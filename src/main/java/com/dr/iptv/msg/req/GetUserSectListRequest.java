/*
 * Gathers user id, project, item name, ip, province and area from AppManager and adds two counts,
 * favNum and totalNum.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class GetUserSectListRequest {

    private String ip;
    private String province;
    private String area;
    private String userId;

    private String project ;
    private String item ;

    private int favNum;
    private int totalNum;

    public GetUserSectListRequest() {
        // favNum defaults to 3 and totalNum to 0; these two are the only fields with setters.
        this.favNum = 3;
        this.totalNum = 0;
        this.item = AppManager.getInstance().getRepository().getItemName();
        this.userId = AppManager.getInstance().getClient().getUserId();
        this.project = AppManager.getInstance().getRepository().getProject();
        // ip comes from AppManager's config, while province and area come from the repository.
        this.ip = AppManager.getInstance().getConfig().getIp();
        this.province = AppManager.getInstance().getRepository().getProvince();
        this.area = AppManager.getInstance().getRepository().getArea();

    }

    public int getFavNum() {
        return favNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setFavNum(int favNum) {
        this.favNum = favNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
