package com.prisazo.platform.report;

/**
 * The content a report event is about (an album, a video, an article or a coupon). Built with
 * Builder; the extension attributes carry the coupon code and status, or the album's completion
 * status and item count.
 */
public class AlbumContentInfo implements Cloneable {
    private String contentType;
    private String contentId;
    private String contentTitle;
    private String albumId;
    private String albumName;
    private String categoryName;
    private String authorId;
    private String authorName;
    private String authorType;
    private String completeStatus;
    private String periodName;
    private String intellectSelect;
    private String uploadTime;
    private String couponCode;
    private String status;

    public String getContentType() {
        return contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorType() {
        return authorType;
    }

    public String getExtAttr1() {
        return couponCode != null ? couponCode : completeStatus;
    }

    public String getExtAttr2() {
        return status != null ? status : intellectSelect;
    }

    @Override
    public AlbumContentInfo clone() {
        try {
            return (AlbumContentInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder {
        private final AlbumContentInfo info = new AlbumContentInfo();

        public Builder setContentType(String value) {
            info.contentType = value;
            return this;
        }

        public Builder setContentId(String value) {
            info.contentId = value;
            return this;
        }

        public Builder setContentName(String value) {
            info.contentTitle = value;
            return this;
        }

        public Builder setAlbumId(String value) {
            info.albumId = value;
            return this;
        }

        public Builder setAlbumName(String value) {
            info.albumName = value;
            return this;
        }

        public Builder setCategory(String value) {
            info.categoryName = value;
            return this;
        }

        public Builder setArtistId(String value) {
            info.authorId = value;
            return this;
        }

        public Builder setCompleteStatus(String value) {
            info.completeStatus = value;
            return this;
        }

        public Builder setPeriodName(String value) {
            info.periodName = value;
            return this;
        }

        public Builder setIntellectSelect(String value) {
            info.intellectSelect = value;
            return this;
        }

        public Builder setUploadTime(String value) {
            info.uploadTime = value;
            return this;
        }

        public Builder setCouponCode(String value) {
            info.couponCode = value;
            return this;
        }

        public Builder setStatus(String value) {
            info.status = value;
            return this;
        }

        public AlbumContentInfo build() {
            return info.clone();
        }
    }
}
