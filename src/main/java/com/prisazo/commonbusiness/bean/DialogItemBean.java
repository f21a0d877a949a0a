package com.prisazo.commonbusiness.bean;

/**
 * One entry of a share or more-actions dialog: an id the click handler switches on, its title,
 * icon and, for copy actions, the link.
 */
public class DialogItemBean {
    private String id;
    private String title;
    private int icon;
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public static class Builder {
        private final DialogItemBean bean = new DialogItemBean();

        public Builder setId(String id) {
            bean.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            bean.title = title;
            return this;
        }

        public Builder setIcon(int icon) {
            bean.icon = icon;
            return this;
        }

        public Builder setLink(String link) {
            bean.link = link;
            return this;
        }

        public DialogItemBean build() {
            return bean;
        }
    }
}
