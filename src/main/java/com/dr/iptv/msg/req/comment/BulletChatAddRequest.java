/*
 * Holds one bullet-chat entry: the sender, the play position, the text and the target resource.
 * The sender and item are read from AppManager at construction, and the caller fills the rest.
 */
package com.dr.iptv.msg.req.comment;

import com.prisazo.commonbusiness.manager.AppManager;

public class BulletChatAddRequest {
    /**
     * The sender id comes from getMemberId, not getUserId, so it follows the member identity used
     * by the comment requests.
     */
    String userId = AppManager.getInstance().getClient().getMemberId();
    /**
     * playTime and resType are primitives, so they stay 0 until set. Content and resCode stay null
     * until set.
     */
    long playTime;
    String content;
    String resCode;
    int resType;
    private String item = AppManager.getInstance().getConfig().getItem();

    public String getContent() {
        return content;
    }

    public long getPlayTime() {
        return playTime;
    }

    public String getResCode() {
        return resCode;
    }

    public int getResType() {
        return resType;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
