/*
 * Bean for one comment in a thread: author details, content, a creation time as a long, an id, the
 * comment it answers and a nested list of replies, so comments can form a tree.
 */
package com.dr.iptv.msg.vo;

import java.util.List;

public class CommentVo {
    String headImg;
    String content;
    String userId;
    String userName;
    /**
     * Has a getter but no setter, so it can only be set from this package or through reflection,
     * and stays 0 otherwise.
     */
    long createTime;

    int id;

    /**
     * Links to another CommentVo, so a recursive walk over replyTarget and reply must handle a
     * target that is also in a reply list.
     */
    CommentVo replyTarget;
    List<CommentVo> reply;
    /**
     * Private, unlike the other fields, which are package-private.
     */
    private boolean hideItem;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public List<CommentVo> getReply() {
        return reply;
    }

    public CommentVo getReplyTarget() {
        return replyTarget;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Always returns false; it reads no field.
     */
    public boolean isHashMore() {
        return false;
    }

    public boolean isHideItem() {
        return hideItem;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHideItem(boolean hideItem) {
        this.hideItem = hideItem;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReply(List<CommentVo> reply) {
        this.reply = reply;
    }

    public void setReplyTarget(CommentVo replyTarget) {
        this.replyTarget = replyTarget;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
