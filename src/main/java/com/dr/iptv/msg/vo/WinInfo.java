/*
 * Plain mutable record of one prize win: a record id, a user id, a win date kept as a string, a
 * numeric prize level and a prize name.
 */
package com.dr.iptv.msg.vo;

/**
 * There is no explicit constructor, so the strings start as null and prizeLevel starts at 0 until
 * the setters are called.
 */
public class WinInfo {
    private String recId; //记录ID
    private String userId;// 用户ID
    private String winDate; //中奖日
    /**
     * No range is enforced; any int passed to setPrizeLevel is stored.
     */
    private int prizeLevel; //奖品等级
    private String prizeName;// 奖品名称

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getRecId() {
        return recId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWinDate() {
        return winDate;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWinDate(String winDate) {
        this.winDate = winDate;
    }
}
