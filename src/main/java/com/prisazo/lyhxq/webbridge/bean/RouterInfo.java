/*
 * A Parcelable bundle of display options for opening a URL page: title, navigation, back, "more"
 * and toolbar flags, insets, a tab placeholder and orientation. The constructors chain down to two
 * base forms, and both base forms derive showLandscape from the URL. Fields a constructor does not
 * set keep their initialiser defaults. writeToParcel and the Parcel constructor handle the twelve
 * fields in the same fixed order, and that order must stay identical for values to round-trip.
 */
package com.prisazo.lyhxq.webbridge.bean;

import android.os.Parcel;
import android.os.Parcelable;

import util.UrlParamUtil;

public class RouterInfo implements Parcelable {
    private String url;
    /**
     * Null unless a title-taking constructor sets it.
     */
    private String title = null;
    private boolean showNavi = true;
    private boolean showBlack = true;
    /**
     * No constructor path sets showMoreText or moreText, so after construction they stay false and
     * null.
     */
    private boolean showMore;
    private boolean showMoreText;
    private String moreText;
    private boolean isSimple;
    private boolean showInsets = true;
    private boolean tabPlaceHolder = false;
    private boolean showLandscape = false;
    private boolean showToolbar = false;

    /**
     * Chain result: showBlack true, title null, isSimple false, showToolbar false.
     */
    public RouterInfo(String url) {
        this(url, true);
    }

    public RouterInfo(String url, boolean showBlack) {
        this(url, showBlack, false);
    }

    public RouterInfo(String url, boolean showBlack, boolean isSimple) {
        this(url, null, showBlack, isSimple);
    }

    public RouterInfo(String url, String title, boolean showBlack) {
        this(url, title, showBlack, false);
    }

    /**
     * This base form leaves title null, unlike the other base form.
     */
    public RouterInfo(String url, boolean showBlack, boolean showToolbar, boolean isSimple, boolean showMore) {
        this.url = url;
        this.showToolbar = showToolbar;
        this.showBlack = showBlack;
        this.isSimple = isSimple;
        this.showMore = showMore;
        initShowLandscape();
    }

    /**
     * This base form leaves showToolbar and showMore false.
     */
    public RouterInfo(String url, String title, boolean showBlack, boolean isSimple) {
        this.url = url;
        this.title = title;
        this.showBlack = showBlack;
        this.isSimple = isSimple;
        initShowLandscape();
    }

    /**
     * Reads showLandscape from the parcel instead of recomputing it from the URL. Each boolean
     * byte counts as true when it is non-zero.
     */
    protected RouterInfo(Parcel in) {
        url = in.readString();
        title = in.readString();
        showNavi = in.readByte() != 0;
        showBlack = in.readByte() != 0;
        showMore = in.readByte() != 0;
        showMoreText = in.readByte() != 0;
        moreText = in.readString();
        isSimple = in.readByte() != 0;
        showInsets = in.readByte() != 0;
        tabPlaceHolder = in.readByte() != 0;
        showLandscape = in.readByte() != 0;
        showToolbar = in.readByte() != 0;
    }

    // 根据 url 中的 pageOrientation 参数决定是否横屏，默认竖屏
    private void initShowLandscape() {
        // The fallback "portrait" applies when the parameter is absent. Only the exact lowercase
        // "landscape" gives true, so pageOrientation=landscape gives true and LANDSCAPE gives
        // false.
        showLandscape = "landscape".equals(UrlParamUtil.getParam("pageOrientation", url, "portrait"));
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeByte((byte) (showNavi ? 1 : 0));
        dest.writeByte((byte) (showBlack ? 1 : 0));
        dest.writeByte((byte) (showMore ? 1 : 0));
        dest.writeByte((byte) (showMoreText ? 1 : 0));
        dest.writeString(moreText);
        dest.writeByte((byte) (isSimple ? 1 : 0));
        dest.writeByte((byte) (showInsets ? 1 : 0));
        dest.writeByte((byte) (tabPlaceHolder ? 1 : 0));
        dest.writeByte((byte) (showLandscape ? 1 : 0));
        dest.writeByte((byte) (showToolbar ? 1 : 0));
    }

    /**
     * The Parcelable contract requires this static field to be named CREATOR.
     */
    public static final Creator<RouterInfo> CREATOR = new Creator<RouterInfo>() {
        @Override
        public RouterInfo createFromParcel(Parcel in) {
            return new RouterInfo(in);
        }

        @Override
        public RouterInfo[] newArray(int size) {
            return new RouterInfo[size];
        }
    };

    public String getMoreText() {
        return moreText;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowBlack() {
        return showBlack;
    }

    public boolean isShowInsets() {
        return showInsets;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public boolean isShowMoreText() {
        return showMoreText;
    }

    public boolean isShowNavi() {
        return showNavi;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public boolean isSimple() {
        return isSimple;
    }

    public boolean isTabPlaceHolder() {
        return tabPlaceHolder;
    }

    public void setShowInsets(boolean showInsets) {
        this.showInsets = showInsets;
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    public void setSimple(boolean simple) {
        isSimple = simple;
    }

    public void setTabPlaceHolder(boolean tabPlaceHolder) {
        this.tabPlaceHolder = tabPlaceHolder;
    }

}
