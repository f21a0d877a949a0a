/*
 * Holds the current user id and project from AppManager plus leastNum, which defaults to 20; only
 * leastNum can be changed after construction.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class GetPageSetRequest {

    private String userId;
    private String project;
    private int leastNum;

    public GetPageSetRequest()
    {
        this.leastNum = 20;
        this.userId = AppManager.getInstance().getClient().getUserId();
        this.project = AppManager.getInstance().getRepository().getProject();
    }

    public int getLeastNum() {
        return leastNum;
    }

    public void setLeastNum(int leastNum) {
        this.leastNum = leastNum;
    }
}
