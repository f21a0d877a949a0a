/*
 * Mutable holder for one withdrawal option: a title, a coin amount to deduct, and two display
 * flags. The flags say whether to apply the background style and whether to show the welfare
 * section.
 */
package com.dr.iptv.msg.vo;

/**
 * 提现包周(包月)实体类
 */
public class WithdrawalVo {
    private boolean bgColor;  // 是否处理背景颜色样式
    private boolean showWelfare; //是否显示小课堂
    private String title; // 标题
    private int coin; // 需要扣的书币数

    /**
     * All four values are stored exactly as given. Nothing checks that coin is positive or that
     * title is non-null.
     */
    public WithdrawalVo(boolean bgColor, boolean showWelfare, String title, int coin) {
        this.bgColor = bgColor;
        this.showWelfare = showWelfare;
        this.title = title;
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBgColor() {
        return bgColor;
    }

    public boolean isShowWelfare() {
        return showWelfare;
    }

    public void setBgColor(boolean bgColor) {
        this.bgColor = bgColor;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setShowWelfare(boolean showWelfare) {
        this.showWelfare = showWelfare;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
