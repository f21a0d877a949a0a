/*
 * A plain holder for one service row: a title, an int icon, a right-hand text and whether that
 * text has a background. The constructor sets all four, and each has a getter and a setter.
 */
package com.prisazo.lyhxq.bean;

public class SimpleServiceBean {
    private String title;
    private int icon;
    private String rightText;
    private boolean rightTextHaveBg;// 是否有背景

    public SimpleServiceBean(String title, int icon, String rightText, boolean rightTextHaveBg) {
        this.title = title;
        this.icon = icon;
        this.rightText = rightText;
        this.rightTextHaveBg = rightTextHaveBg;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getRightText() {
        return rightText;
    }

    /**
     * The boolean getter uses a get prefix rather than is, so callers must call
     * getRightTextHaveBg.
     */
    public boolean getRightTextHaveBg() {
        return rightTextHaveBg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    /**
     * Changes only the flag. rightText keeps whatever value it had.
     */
    public void setRightTextHaveBg(boolean rightTextHaveBg) {
        this.rightTextHaveBg = rightTextHaveBg;
    }
}
