/*
 * Holds five content strings reported to the AI service, with no setters, so values change only by
 * creating a new instance. The constructor maps each null to an empty string, so the getters never
 * return null. The no-arg constructor and the Builder both start from empty strings, and clone
 * copies the five values into a new instance.
 */
package com.prisazo.platform.report;

/**
 * 功能描述：AI业务信息类，用于封装上报给AI的数据
 */
public class AiBusinessInfo {
    private String contentType;
    private String contentId;
    private String contentTitle;
    private String extAttr1;
    private String extAttr2;

    /**
     * Delegates to the full constructor, so all five fields start as empty strings.
     */
    public AiBusinessInfo() {
        this("", "", "", "", "");
    }

    /**
     * Any argument may be null, for example new AiBusinessInfo(null, "7", null, null, null) gives
     * contentType "" and contentId "7".
     */
    public AiBusinessInfo(String contentType, String contentId, String contentTitle, String extAttr1, String extAttr2) {
        this.contentType = contentType == null ? "" : contentType;
        this.contentId = contentId == null ? "" : contentId;
        this.contentTitle = contentTitle == null ? "" : contentTitle;
        this.extAttr1 = extAttr1 == null ? "" : extAttr1;
        this.extAttr2 = extAttr2 == null ? "" : extAttr2;
    }

    /**
     * 深拷贝
     *
     * @return 深拷贝对象
     */
    public AiBusinessInfo clone() {
        // Copying the references gives an independent object because String is immutable.
        return new AiBusinessInfo(this.contentType, this.contentId, this.contentTitle, this.extAttr1, this.extAttr2);
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public String getExtAttr1() {
        return extAttr1;
    }

    public String getExtAttr2() {
        return extAttr2;
    }

    @Override
    public String toString() {
        // Used for logs; each value prints in single quotes, and an empty field prints as ''.
        return "AIBusinessInfo{" +
                "contentType='" + contentType + '\'' +
                ", contentId='" + contentId + '\'' +
                ", contentTitle='" + contentTitle + '\'' +
                ", extAttr1='" + extAttr1 + '\'' +
                ", extAttr2='" + extAttr2 + '\'' +
                '}';
    }

    /**
     * 构建器模式，方便创建AIBusinessInfo对象
     */
    public static class Builder {
        /**
         * Unset fields stay empty, so build never passes null to the constructor.
         */
        private String contentType = "";
        private String contentId = "";
        private String contentTitle = "";
        private String extAttr1 = "";
        private String extAttr2 = "";

        /**
         * Each call creates a new instance, so one builder can produce several objects.
         */
        public AiBusinessInfo build() {
            return new AiBusinessInfo(contentType, contentId, contentTitle, extAttr1, extAttr2);
        }

        /**
         * Each setter returns this for chaining and maps null to "", matching the constructor.
         */
        public Builder setContentId(String contentId) {
            this.contentId = contentId == null ? "" : contentId;
            return this;
        }

        public Builder setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle == null ? "" : contentTitle;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType == null ? "" : contentType;
            return this;
        }

        public Builder setExtAttr1(String extAttr1) {
            this.extAttr1 = extAttr1 == null ? "" : extAttr1;
            return this;
        }

        public Builder setExtAttr2(String extAttr2) {
            this.extAttr2 = extAttr2 == null ? "" : extAttr2;
            return this;
        }
    }
}
