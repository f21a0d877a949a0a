/*
 * Describes a range query for bullet chats on one resource, given by its code and type plus start
 * and stop times. Only the item is filled in automatically.
 */
package com.dr.iptv.msg.req.comment;

import com.prisazo.commonbusiness.manager.AppManager;

public class BulletChatListRequest {
    String resCode;
    int resType;
    /**
     * Both bounds default to 0, and nothing here checks that startTime is not greater than
     * stopTime.
     */
    int startTime;
    int stopTime;
    private String item = AppManager.getInstance().getConfig().getItem();

    public String getResCode() {
        return resCode;
    }

    public int getResType() {
        return resType;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStopTime() {
        return stopTime;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }
}
