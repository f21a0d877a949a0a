/*
 * Full browser-view contract: navigation and history, loading URLs or inline data, JavaScript
 * bridging, find-in-page, zoom and scrolling, state save and restore, HTTP auth storage, and pause
 * and resume. A WebChromeClient, WebViewClient, DownloadListener, FindListener and PictureListener
 * attach through setters. Nested helpers carry hit-test results, a URL record with timestamp and
 * secure flag, and a synchronized view reference.
 */
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Point;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import app.webview.WebViewProvider;
import com.tencent.smtt.sdk.WebSettings;

import java.io.BufferedWriter;
import java.io.File;
import java.util.Map;

public interface WebView2 {
    /**
     * View type codes, numbered 0 to 2 starting from the default.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SECONDARY = 1;
    public static final int TYPE_TERTIARY = 2;

    /**
     * Reports the active match ordinal, the total match count, and whether counting has finished;
     * setFindListener installs it.
     */
    public static interface FindListener {
        void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
    }

    @Deprecated
    public static interface PictureListener {
        void onNewPicture(WebView2 webView2, Picture picture);

        @Deprecated
        void onNewPictureFull(WebView2 webView2, Picture picture, boolean z);
    }

    /**
     * Mutable result returned by getHitTestResult, holding a type code, an extra object, a link
     * URL, a has-link flag and a touch point. It starts as UNKNOWN_TYPE with hasLink false.
     */
    public static class HitTestResult {
        /**
         * Type codes cover 0 to 10, each value used once; LINK_TYPE and IMAGE_LINK_TYPE are
         * deprecated.
         */
        public static final int EDIT_TEXT_TYPE = 9;
        public static final int EMAIL_TYPE = 4;
        public static final int GEO_TYPE = 3;
        @Deprecated
        public static final int IMAGE_LINK_TYPE = 6;
        public static final int IMAGE_TYPE = 5;
        @Deprecated
        public static final int LINK_TYPE = 1;
        public static final int PHONE_TYPE = 2;
        public static final int SELECT_TYPE = 10;
        public static final int SRC_IMAGE_LINK_TYPE = 7;
        public static final int SRC_LINK_TYPE = 8;
        public static final int UNKNOWN_TYPE = 0;
        private Object extra;
        private boolean hasLink = false;
        /**
         * linkUrl backs getExtraUrl and setExtraUrl, not getExtra.
         */
        private String linkUrl;
        private Point touchPoint;
        private int type = 0;

        /**
         * AnchorInfo, ContactInfo, ImageAnchorInfo and ImageHitInfo are inner classes, not static
         * ones. Each instance therefore needs an enclosing HitTestResult, e.g. result.new
         * ImageHitInfo().
         */
        public class AnchorInfo {
            public String url;
            public boolean isValid;
        }

        public class ContactInfo {
            public String value;
            public String label;
        }

        public class ImageAnchorInfo {
            public Bitmap image;
            public int height;
            public String url;
            public int width;
            public long timestamp;

            /**
             * Does not read the image field. It returns the enclosing result's getImageBitmap,
             * which is null unless a HitTestResult subclass overrides it.
             */
            public Bitmap getImage() {
                return getImageBitmap();
            }
        }

        public class ImageHitInfo {
            public Bitmap image;
            public String url;
            public String alt;
            public long timestamp;

            public Bitmap getImage() {
                return getImageBitmap();
            }
        }

        /**
         * Overridable hook that returns null in this class; both inner image holders read through
         * it.
         */
        protected Bitmap getImageBitmap() {
            return null;
        }

        public Object getExtra() {
            return this.extra;
        }

        public String getExtraUrl() {
            return this.linkUrl;
        }

        /**
         * Returns a copy, so callers cannot move the stored point. setTouchPoint must have stored
         * a non-null Point first, because the copy constructor reads that point's fields.
         */
        public Point getTouchPoint() {
            return new Point(this.touchPoint);
        }

        public int getType() {
            return this.type;
        }

        public boolean hasLinkFlag() {
            return this.hasLink;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public void setExtraUrl(String url) {
            this.linkUrl = url;
        }

        /**
         * Stores the caller's Point object itself, so later changes to it show up in every copy
         * getTouchPoint makes.
         */
        public void setTouchPoint(Point touchPoint) {
            this.touchPoint = touchPoint;
        }

        public void setHasLink(boolean hasLink) {
            this.hasLink = hasLink;
        }

        /**
         * Accepts any int; nothing checks it against the type constants.
         */
        public void setType(int resultType) {
            this.type = resultType;
        }
    }

    /**
     * Plain record with public fields for a URL, a timestamp and a secure flag, each with a
     * getter; getUrl2 returns url.
     */
    public static class WebRecord {
        public String url;
        public long timestamp;
        public boolean secure;

        public String getUrl2() {
            return this.url;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public boolean isSecure() {
            return this.secure;
        }
    }

    /**
     * Both accessors synchronize on this object, so a view set on one thread is visible to
     * getWebView on another. The reference starts as null.
     */
    public static class WebViewRef {
        private WebView2 webView = null;

        public synchronized WebView2 getWebView() {
            return this.webView;
        }

        public synchronized void setWebView(WebView2 webView) {
            this.webView = webView;
        }
    }

    WebBackForwardList copyBackForwardList();

    void addJavascriptInterface(Object object, String name);

    boolean canGoBack();

    boolean canGoBackOrForward(int steps);

    boolean canGoForward();

    Picture capturePicture();

    void clearCache(boolean disk);

    void clearFormData();

    void clearHistory();

    void clearMatches();

    void clearSslPreferences();

    @Deprecated
    void clearView();

    void computeScroll();

    @Deprecated
    int countMatches(String str);

    void destroy();

    void documentHasImages(Message message);

    @Deprecated
    boolean exportState(Bundle bundle, File file);
    
    void evaluateJs( String js);

    WebSettings getSettings();

    SslCertificate getCertificate();

    void setCertificate(SslCertificate certificate);

    void setDownloadListener(DownloadListener downloadListener);

    @Deprecated
    View getEmbeddedView();

    HitTestResult getHitTestResult();

    Object getUserData(String str);

    WebViewProvider getWebViewProvider();

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    WebBackForwardList saveState(Bundle bundle);

    /**
     * The result arrives through the ValueCallback as a String.
     */
    void getSelectionText(String str, boolean z, ValueCallback<String> valueCallback);

    int getZoomLevel();

    int getContentHeight();

    Bitmap getFavicon();

    /**
     * Paired with setHttpAuthUsernamePassword; both are keyed by host and realm.
     */
    String[] getHttpAuthUsernamePassword(String host, String realm);

    String getOriginalUrl();

    int getProgress();

    @Deprecated
    float getScale();

    String getTitle();

    String getUrl();

    View getView();

    void goBack();

    void goBackOrForward(int steps);

    void goForward();

    void invokeZoomPicker();

    /**
     * There are two ways to load inline content; loadDataWithBaseURL adds a base URL and a history
     * URL.
     */
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    /**
     * Same as loadUrl(url) but also takes a map of extra HTTP headers; postUrl takes a byte body
     * instead.
     */
    void loadUrl(String url, Map<String, String> additionalHttpHeaders);

    void onPause();

    void onResume();

    boolean overlayHorizontalScrollbar();

    boolean overlayVerticalScrollbar();

    void pauseTimers();

    void reload();

    void removeJavascriptInterface(String name);

    void resumeTimers();

    @Deprecated
    void savePassword(String host, String username, String password);

    void setBackgroundColor(int color);

    void setHorizontalScrollbarOverlay(boolean overlay);

    void setHttpAuthUsernamePassword(String host, String realm, String username, String password);

    void setInitialScale(int scaleInPercent);

    void setNetworkAvailable(boolean networkUp);

    void setVerticalScrollbarOverlay(boolean overlay);

    void stopLoading();

    void clearHistoryCache();

    void setSaveFormData(boolean save);

    void setFindListener(FindListener findListener);

    View findPluginView(String str, int i);

    boolean hasLoadedPage();

    @Deprecated
    boolean hasPasswordSaved();

    @Deprecated
    void setDebugging(boolean debugging);

    @Deprecated
    boolean isInPage(String srcMsg, boolean looseMatch);

    @Deprecated
    boolean isPrivateBrowsing();

    void postUrl(String url, byte[] postData);

    void requestFocusNodeHref(Message message);

    /**
     * requestFocusNodeHref, requestImageRef and documentHasImages each take a Message and return
     * nothing.
     */
    void requestImageRef(Message message);

    @Deprecated
    boolean restoreWebState(Bundle bundle, File file);

    /**
     * saveState and restoreState both take a Bundle and return a WebBackForwardList; the
     * deprecated exportState and restoreWebState take a File as well.
     */
    WebBackForwardList restoreState(Bundle bundle);

    /**
     * scrollPageAnimated and pageScroll take the same direction flag and offset, and both return a
     * boolean.
     */
    boolean scrollPageAnimated(boolean down, int offset);
    boolean pageScroll(boolean down, int offset);

    void setPictureListener(PictureListener pictureListener);

    void setScrollPosition(int x, int y);
    
    void setUseWideViewPort(boolean use);
    void setUserAgentString(String ua);
    int getContentWidth();
    
    void dumpViewTree(BufferedWriter out, int depth);

    boolean zoomIn();

    boolean zoomOut();
}
