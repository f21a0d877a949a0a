package com.prisazo.lyhxq.jiguang.bean;

/**
 * The extras of a push notification ("cn.jpush.android.EXTRA", read with Gson): the page to open
 * and its target URL, handed to ActionRouter.route.
 */
public class NotificationExtras {

    private String pageId;
    private String targetUrl;

    public String getPageId() {
        return pageId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
