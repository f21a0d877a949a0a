/*
 * Holds actCode, taskType, a coin count useCoins and the current user id, which the constructor
 * takes from AppManager's client.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class CoinDetailRequest {

    private String actCode;
    private String taskType;
    private String userId;

    /**
     * Stored as Integer so it can be null; getUseCoins unboxes it to int, so setUseCoins must run
     * before getUseCoins is called.
     */
    private Integer useCoins;


    public CoinDetailRequest() {
        this.userId = AppManager.getInstance().getClient().getUserId();
    }

    public String getActCode() {
        return actCode;
    }

    public String getTaskType() {
        return taskType;
    }

    public int getUseCoins() {
        return useCoins;
    }

    public String getUserId() {
        return userId;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUseCoins(int useCoins) {
        this.useCoins = useCoins;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
