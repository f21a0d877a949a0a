/*
 * Holds a scroll offset and a banner height. getBannerHeight treats 0 as unset and returns 500
 * instead, so new RecycleDyInfo(30, 0) reports 500, while any other value, even a negative one,
 * passes through unchanged.
 */
package com.prisazo.event;

public class RecycleDyInfo {
    private int Dy;
    private int bannerHeight;

    public RecycleDyInfo(int dy, int bannerHeight) {
        Dy = dy;
        this.bannerHeight = bannerHeight;
    }

    public int getBannerHeight() {
        return bannerHeight == 0 ? 500 : bannerHeight;

    }

    public int getDy() {
        return Dy;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public void setDy(int dy) {
        Dy = dy;
    }
}
