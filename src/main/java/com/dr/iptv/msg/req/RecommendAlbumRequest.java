/*
 * Requests recommended albums for the current user. User id, project, item and province are
 * captured from the AppManager singleton at construction. Paging starts at cur 1 with count 6.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class RecommendAlbumRequest {
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String project = AppManager.getInstance().getRepository().getProject();
    private int cur = 1;
    private int count = 6;
    /**
     * Item comes from getRecommendItem, not getItem.
     */
    private String item = AppManager.getInstance().getRepository().getRecommendItem();
    private String province = AppManager.getInstance().getRepository().getProvince();

    public int getCount() {
        return count;
    }

    public int getCur() {
        return cur;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Caps the count at 20: 30 is stored as 20, 5 stays 5, and zero or negative values pass
     * through unchanged. The default of 6 is assigned directly and never goes through this cap.
     */
    public void setCount(int value) {
        this.count = value > 20 ? 20 : value;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
