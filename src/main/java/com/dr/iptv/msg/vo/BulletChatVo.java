package com.dr.iptv.msg.vo;

public class BulletChatVo {
    private String content;
    private String userId;
    private String resCode;
    private long playTime;
    private long createTime;

    public String getContent() {
        return content;
    }

    public String getUserId() {
        return userId;
    }

    public String getResCode() {
        return resCode;
    }

    public long getPlayTime() {
        return playTime;
    }

    public long getCreateTime() {
        return createTime;
    }
}
