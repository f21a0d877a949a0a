/*
 * Holds a new comment together with the author's id, name and avatar. These author values are
 * copied from the AppManager client at construction and can be overridden through setters. The
 * caller sets the content and the topic code and type, and may set a reply target.
 */
package com.dr.iptv.msg.req.comment;

import com.prisazo.commonbusiness.manager.AppManager;

public class CommentAddRequest {
    /**
     * userId is filled from getMemberId, matching BulletChatAddRequest.
     */
    String userId = AppManager.getInstance().getClient().getMemberId();
    String userName = AppManager.getInstance().getClient().getUserName();
    String content;
    String headImg = AppManager.getInstance().getClient().getHeadImg();
    /**
     * replyTarget is a boxed Integer, so it stays null until set and a reply target of 0 can be
     * told apart from none.
     */
    Integer replyTarget;
    String topicCode;
    /**
     * topicType defaults to 0 when the caller does not set it.
     */
    int topicType;

    private String item = AppManager.getInstance().getConfig().getItem();

    public String getContent() {
        return content;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Integer getReplyTarget() {
        return replyTarget;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setReplyTarget(Integer replyTarget) {
        this.replyTarget = replyTarget;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
