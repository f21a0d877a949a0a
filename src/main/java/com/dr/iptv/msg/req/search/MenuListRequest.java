/*
 * Holds the parameters of a menu list query, with node code and item copied from the AppManager
 * repository at construction. Callers set the px key, letter, type, paging and resource type.
 * Unlike item, nodeCode can be replaced through setNodeCode after construction.
 */
package com.dr.iptv.msg.req.search;

import com.prisazo.commonbusiness.manager.AppManager;

public class MenuListRequest {
    /**
     * The first six fields are package-private, so classes in this package can read or write them
     * directly as well as through the accessors.
     */
    String nodeCode;
    int px=2;
    String letter;
    int cur=1;
    int pageSize=2;
    int type;
    /**
     * songType keeps its default of 1 because nothing here changes it, and resType defaults to 2.
     */
    private int songType=1;
    private int resType=2;
    private String item;

    public MenuListRequest(){
        this.nodeCode= AppManager.getInstance().getRepository().getNodeCode();
        this.item=AppManager.getInstance().getRepository().getItem();
    }

    public void setPx(int px) {
        this.px = px;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public int getPx() {
        return px;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getLetter() {
        return letter;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public int getResType() {
        return resType;
    }
}
