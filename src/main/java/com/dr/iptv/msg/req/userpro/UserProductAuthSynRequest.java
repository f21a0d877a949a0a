/*
 * Request body for syncing a user's product authorization. item is prefilled from the AppManager
 * repository at construction, while tpProCode, userId, streamNo and orderStatus are set by the
 * caller, with orderStatus 0 until then.
 */
package com.dr.iptv.msg.req.userpro;

import com.prisazo.commonbusiness.manager.AppManager;

public class UserProductAuthSynRequest {
    private String[] tpProCode;
    /**
     * Has no getter or setter, so it keeps the repository value read when the object was created.
     */
    private String item = AppManager.getInstance().getRepository().getItem();
    /**
     * '用户id'
     */
    private String userId;
    private String streamNo;
    /**
     * '订单状态'
     */
    private int orderStatus;

    public UserProductAuthSynRequest() {

    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String[] getTpProCode() {
        return tpProCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setTpProCode(String[] tpProCode) {
        this.tpProCode = tpProCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
