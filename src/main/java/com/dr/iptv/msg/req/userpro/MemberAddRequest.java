/*
 * Request body for adding a member profile. The constructor copies the member id, unionId,
 * nickname and qq from the AppManager client, and birthday and sexData are left for the caller to
 * set.
 */
package com.dr.iptv.msg.req.userpro;

import com.prisazo.commonbusiness.manager.AppManager;

public class MemberAddRequest {

    /**
     * '生日'
     */
    private String birthday;
    /**
     * '性别'
     */
    private int gender = 1;
    /**
     * '昵称'
     */
    private String nickName;
    /**
     * 'qq'
     */
    private String qq;
    /**
     * 性别'
     */
    private int sexData;

    private String unionId;
    /**
     * 用户id
     */
    private String userId;

    /**
     * Queries the client four times; the member id, not a login user id, goes into userId, and
     * each copied value can still be replaced by its setter.
     */
    public MemberAddRequest() {
        userId = AppManager.getInstance().getClient().getMemberId();
        unionId = AppManager.getInstance().getClient().getUnionId();
        nickName = AppManager.getInstance().getClient().getNickName();
        qq = AppManager.getInstance().getClient().getQq();
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQq() {
        return qq;
    }

    public int getSexData() {
        return sexData;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSexData(int sexData) {
        this.sexData = sexData;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
