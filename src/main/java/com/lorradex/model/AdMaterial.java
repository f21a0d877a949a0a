package com.lorradex.model;

/**
 * What an ad shows: title, button text, the app it promotes and its icon.
 */
public class AdMaterial {
    public String title;
    public String buttonText;
    public AppInfo appInfo;
    public Image icon;

    public static class AppInfo {
        public String appName;

        public String getAppName() {
            return appName;
        }
    }

    public static class Image {
        public String url;

        public String getUrl() {
            return url;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public Image getIcon() {
        return icon;
    }
}
