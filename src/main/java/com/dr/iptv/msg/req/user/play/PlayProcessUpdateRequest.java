/*
 * Holds the fields of a request that updates play progress. memberId comes from the AppManager
 * client and project from the config, both at construction. userId and the other fields stay null
 * or 0 until their setters run. Getters simply return whatever each field last held.
 */
package com.dr.iptv.msg.req.user.play;

import com.prisazo.commonbusiness.manager.AppManager;

public class PlayProcessUpdateRequest {
    /**
     * Not prefilled, unlike memberId on the next line, so it stays null until setUserId is called.
     */
    private String userId;
    private String memberId = AppManager.getInstance().getClient().getMemberId();
    private int playTime;
    /**
     * Read from the config once when the instance is created. No method in this class reads or
     * changes it.
     */
    private String project = AppManager.getInstance().getConfig().getProjectCode();
    private int allTime;
    private String playhisId;
    private String playlogId;
    private String streamNo;
    private String source;
    private String playMode;
    /**
     * action, playTime, allTime and useTime are ints, so each reads as 0 when its setter is never
     * called.
     */
    private int action;
    private String sign;
    private int useTime;

    public int getAction() {
        return action;
    }

    public int getAllTime() {
        return allTime;
    }

    public String getPlayMode() {
        return playMode;
    }

    public int getPlayTime() {
        return playTime;
    }

    public String getPlayhisId() {
        return playhisId;
    }

    public String getPlaylogId() {
        return playlogId;
    }

    public String getSign() {
        return sign;
    }

    public String getSource() {
        return source;
    }

    /**
     * Uses the sourceType field declared at the end of the class. Java resolves this regardless of
     * declaration order.
     */
    public int getSourceType() {
        return sourceType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public int getUseTime() {
        return useTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setPlayhisId(String playhisId) {
        this.playhisId = playhisId;
    }

    public void setPlaylogId(String playlogId) {
        this.playlogId = playlogId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * An int, so getSourceType returns 0 until setSourceType is called.
     */
    private int sourceType;
}
