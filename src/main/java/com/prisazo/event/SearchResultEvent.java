/*
 * Event pairing a type string with a PageBean. getPb lets the caller choose T with no runtime
 * check, so a wrong T fails only when the elements are read.
 */
package com.prisazo.event;

import com.dr.iptv.util.PageBean;

public class SearchResultEvent {
    private String mType;
    private PageBean mPb;

    public SearchResultEvent(String type, PageBean pb) {
        mType = type;
        mPb = pb;
    }

    public <T> PageBean<T> getPb() {
        return mPb;
    }

    public String getType() {
        return mType;
    }

    public void setPb(PageBean pb) {
        mPb = pb;
    }

    public void setType(String type) {
        mType = type;
    }
}
