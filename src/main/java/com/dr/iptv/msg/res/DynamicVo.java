/*
 * One entry of a dynamic list, made of a title label, a dynamic type, an identity type and an
 * ArticleInfo and a ResVo, either of which may be null. The fields are plain state with setters,
 * and nothing in this class reads dynamicType to choose between article and res, so that choice is
 * left to the caller.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.vo.ResVo;

public class DynamicVo {

    private String titleLabel;
    private ArticleInfo article;
    private int dynamicType;

    public ArticleInfo getArticle() {
        return article;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    /**
     * Returns the outer identityType declared at the end of the class, which is separate from
     * ArticleInfo's identityType; setting one does not change the other.
     */
    public int getIdentityType() {
        return identityType;
    }

    public ResVo getRes() {
        return res;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    public void setArticle(ArticleInfo article) {
        this.article = article;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public void setRes(ResVo res) {
        this.res = res;
    }

    public void setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
    }

    /**
     * Author and article data nested inside a dynamic entry; publishTime is kept as a string, so
     * no date parsing happens here.
     */
    public static class ArticleInfo {
        private String avatar;
        private String id;
        private String publishTime;
        private String title;
        private int identityType;
        private String authorName;
        private String poster;
        private String roleLabel;

        public String getAuthorName() {
            return authorName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public int getIdentityType() {
            return identityType;
        }

        public String getPoster() {
            return poster;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getRoleLabel() {
            return roleLabel;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdentityType(int identityType) {
            this.identityType = identityType;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setRoleLabel(String roleLabel) {
            this.roleLabel = roleLabel;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * These two fields sit after the nested class but belong to DynamicVo; they stay at their
     * defaults, 0 and null, until their setters run.
     */
    private int identityType;
    private ResVo res;


}
