/*
 * One settings row whose kind is encoded in number. -1 marks a switch, -2 a right-hand entry, -3 a
 * text row, and any value 0 or above a cache row. mRightText and mSize stay null until their
 * setters run.
 */
package com.prisazo.lyhxq.bean;

public class SetOtherBean {
    private String name;
    private int number;
    private String mRightText;
    private boolean state;
    private String mSize;

    public SetOtherBean(String name, int number, boolean state) {
        this.name = name;
        this.number = number;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getRightText() {
        return mRightText;
    }

    public boolean isState() {
        return state;
    }

    /**
     * The four kind checks test number against distinct values, so at most one is true. Any number
     * below -3 matches none of them.
     */
    public boolean isSwitch() {
        return getNumber() == -1;
    }

    public boolean isRight() {
        return getNumber() == -2;
    }

    public boolean isText() {
        return getNumber() == -3;
    }

    /**
     * This is true for 0 as well, so a row with number 0 counts as a cache row.
     */
    public boolean isCache() {
        return getNumber() >= 0;
    }

    public String getSize() {
        return mSize;
    }

    /**
     * This is the only setter for mSize, and getSize reads back what it stored.
     */
    public void setCancelSize(String size) {
        mSize = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setRightText(String rightText) {
        mRightText = rightText;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
