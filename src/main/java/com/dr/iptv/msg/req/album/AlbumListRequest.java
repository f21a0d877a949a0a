/*
 * Holds the filter, paging and identity values for an album list query, with no logic beyond plain
 * getters and setters. The project, node code, user id and item are copied from the AppManager
 * singleton's config and client when the object is constructed. Filter values such as sect, free,
 * letter and keyword start unset until a caller fills them.
 */
package com.dr.iptv.msg.req.album;

import com.prisazo.commonbusiness.manager.AppManager;

public class AlbumListRequest {
    /**
     * The setter stores the caller's array and the getter hands it back by reference, so changes
     * to that array after setSect also show through this request.
     */
    private String sect[];
    private int free;
    private String letter;
    private String keyword;

    /**
     * Field initializers run during construction, so these four values are read once, and later
     * changes to the config or client do not reach an existing instance.
     */
    private String project = AppManager.getInstance().getConfig().getProject();
    private String nodeCode = AppManager.getInstance().getConfig().getNodeCode();
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String item = AppManager.getInstance().getConfig().getItem();

    /**
     * Without setters the request asks for page 1, 30 per page, px 2 and order "hot". Setters
     * accept any value, including zero or negatives, without checking.
     */
    private int cur = 1;
    private int pageSize = 30;
    private int px = 2;
    private String orderby = "hot";

    public int getCur() {
        return cur;
    }

    public int getFree() {
        return free;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLetter() {
        return letter;
    }

    public String getOrderby() {
        return orderby;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPx() {
        return px;
    }

    public String[] getSect() {
        return sect;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public void setSect(String[] sect) {
        this.sect = sect;
    }
}
