package com.dr.iptv.msg.vo;

/**
 * One exchange link of the welfare page (duoduo/page/get): its name and the page it opens.
 */
public class ExchangeUrlList {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
