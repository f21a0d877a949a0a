/*
 * Holds the parameters of a resource list query. The constructor seeds user id, music types,
 * project, node code and item from the AppManager client, config and repository. Callers then set
 * letter, flag, paging, ordering, shuffle index and stream number, and may overwrite any seeded
 * value except item through its setter. Each seeded value is read once, so an instance reflects
 * the manager state at the moment it was created.
 */
package com.dr.iptv.msg.req.search;

import com.prisazo.commonbusiness.manager.AppManager;

public class ResListRequest {
    private String streamNo;
    private String letter;
    private int klokFlag;
    private int resType;
    private String[] musicType;
    private String nodeCode;
    private int cur=1;
    /**
     * The page defaults to 1 and the page size to 50, the largest default among the list requests
     * in this package.
     */
    private int pageSize=50;
    private String project;
    private int songType=1;
    private String userId;
    /**
     * Starts at 0 and changes only through setShuffleIndex.
     */
    private int shuffleIndex;
    private String item;
    /**
     * Package-private and null until setOrderby is called.
     */
    String orderby;

    public ResListRequest(){
        this.userId=AppManager.getInstance().getClient().getUserId();
        // No copy is made here: the field and getMusicType hold whatever array the config
        // returned.
        this.musicType=AppManager.getInstance().getConfig().getMusicType();
        this.project=AppManager.getInstance().getRepository().getProject();
        this.nodeCode=AppManager.getInstance().getRepository().getNodeCode();
        this.item=AppManager.getInstance().getRepository().getItem();
    }

    public int getShuffleIndex() {
        return shuffleIndex;
    }

    public void setShuffleIndex(int shuffleIndex) {
        this.shuffleIndex = shuffleIndex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setSongType(int songType) {
        this.songType = songType;
    }

    public int getSongType() {
        return songType;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getProject() {
        return project;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setKlokFlag(int klokFlag) {
        this.klokFlag = klokFlag;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getKlokFlag() {
        return klokFlag;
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

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public int getCur() {
        return cur;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public String[] getMusicType() {
        return musicType;
    }
}
