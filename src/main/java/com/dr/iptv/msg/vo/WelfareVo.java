/*
 * Mutable holder for one selectable item: a selected flag plus a main title and a subtitle. The
 * constructor sets all three, and setters let callers change any of them later.
 */
package com.dr.iptv.msg.vo;

//小课堂的值对象
public class WelfareVo {
    private boolean selected; // 是否有被选中的兑换好礼
    private String welfareTitle; // 兑换好礼主标题
    private String welfareSubTitle; //兑换好礼副标题

    /**
     * Values are stored exactly as passed, with no checks; null titles are kept as null.
     */
    public WelfareVo(boolean selected, String welfareTitle, String welfareSubTitle) {
        this.selected = selected;
        this.welfareTitle = welfareTitle;
        this.welfareSubTitle = welfareSubTitle;
    }

    public String getWelfareSubTitle() {
        return welfareSubTitle;
    }

    public String getWelfareTitle() {
        return welfareTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setWelfareSubTitle(String welfareSubTitle) {
        this.welfareSubTitle = welfareSubTitle;
    }

    public void setWelfareTitle(String welfareTitle) {
        this.welfareTitle = welfareTitle;
    }
}
