/*
 * Holds the parameters of an artist list query. The constructor pulls the current user id, item
 * and node code from the AppManager singleton. Callers then fill in the filters (area, type,
 * letter, opera flag, sect) and paging through setters and read them back through getters.
 * Construction depends on AppManager.getInstance() returning a manager whose client and repository
 * are non-null, since each is dereferenced.
 */
package com.dr.iptv.msg.req.search;

import com.prisazo.commonbusiness.manager.AppManager;

public class ArtistListRequest {
    private String userId;
    private String streamNo;
    private int artistArea;
    private int artistType;
    private int needResNum;
    private String item;
    private String nodeCode;
    private int resType;
    /**
     * Display type, ordering key and page size start at 5, "sort" and 10, and the page number
     * starts at 1; these values hold unless the matching setter is called.
     */
    private int displayType=5;
    private String orderby="sort";
    private int cur = 1;
    private int pageSize=10;
    private String letter;
    /**
     * Stored as 0 or 1; only setIsOpera writes it, converting from a boolean.
     */
    private int isOpera;
    /**
     * The array reference is kept as given, so setSect and getSect pass the caller's own array and
     * later edits to it show through.
     */
    private String[] sect;

    /**
     * userId, item and nodeCode are read once here and have no setters, so a later change in
     * AppManager does not reach an existing request.
     */
    public ArtistListRequest(){
        this.userId= AppManager.getInstance().getClient().getUserId();
        this.item=AppManager.getInstance().getRepository().getItem();
        this.nodeCode=AppManager.getInstance().getRepository().getNodeCode();
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setNeedResNum(int needResNum) {
        this.needResNum = needResNum;
    }

    public int getArtistArea() {
        return artistArea;
    }

    public int getResType() {
        return resType;
    }

    public int getNeedResNum() {
        return needResNum;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setArtistArea(int artistArea) {
        this.artistArea = artistArea;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setArtistType(int artistType) {
        this.artistType = artistType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getArtistType() {
        return artistType;
    }

    public String getLetter() {
        return letter;
    }

    /**
     * For example, setIsOpera(true) stores 1 and setIsOpera(false) stores 0.
     */
    public void setIsOpera(boolean isOpera) {
        //isOpera: 0: 非歌剧  1: 歌剧
        this.isOpera =isOpera?1:0;
    }

    public void setSect(String[] sect) {
        this.sect = sect;
    }

    public String[] getSect() {
        return sect;
    }
}
