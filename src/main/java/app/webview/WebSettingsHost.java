/*
 * Declares the settings surface that WebViewProvider.getSettings() returns. Most members are
 * boolean toggles set one at a time, plus a few int values (cache mode, default font size, text
 * zoom) and queries that read state back. Multi-window, offscreen pre-raster and night mode each
 * have a setter paired with a getter for the same setting. The interface groups no calls and
 * enforces no order, so each setter stands alone.
 */
package app.webview;

import java.util.List;
import java.util.Map;

public interface WebSettingsHost {
    /**
     * The explicit public abstract modifiers are redundant, since every interface method is
     * implicitly both.
     */
    public abstract void setUseWideViewPort(boolean use);

    public abstract void setLoadWithOverviewMode(boolean overview);

    public abstract void setSupportZoom(boolean support);

    public abstract void setBuiltInZoomControls(boolean enabled);

    public abstract void setDisplayZoomControls(boolean enabled);

    public abstract void setSavePassword(boolean save);

    public abstract void setHardwareAccelerated(boolean enabled);

    public abstract void setDoNotTrack(boolean enabled);

    public abstract void setJavaScriptEnabled(boolean flag);

    void setLazyLoadImages(
            boolean enabled);

    void setAcceptThirdPartyCookies(
            boolean enabled);

    void setPrivateBrowsing(
            boolean enabled);

    void setExtraHeaders(
            Map<String, String> headers);

    void setAutoPlayEnabled(
            boolean enabled);

    void setSupportMultiWindow(boolean typeVideo);

    boolean isSupportMultiWindow();

    void setDefaultFontSize(int defaultFontSize);

    void setOffscreenPreRaster(boolean offscreenPreRaster);

    boolean isOffscreenPreRaster();

    void setNightMode(boolean nightMode);

    boolean isNightMode();

    void setPluginsEnabled(
            boolean enabled);

    void setVerticalScrollbarOverlay(
            boolean overlay);

    void setSmoothScrolling(
            boolean smoothScroll);

    /**
     * Takes the whole list in one call and returns a boolean; what true or false means is left to
     * the implementation.
     */
    boolean addWhitelistedUrls(
            List<String> whitelistedUrls);

    void setAllowUniversalAccess(
            boolean universalAccessFromFileURLsAllowed);

    void setShowScrollbars(
            boolean show);

    void setJavaScriptCanOpenWindowsAutomatically(
            boolean canOpen);

    void setRemoteDebuggingEnabled(
            boolean enabled);

    void setUrlShortcutEnabled(boolean enabled);

    void setMediaPlaybackRequiresUserGesture(
            boolean enabled);

    boolean isCookieEnabled();

    void setCacheMode(int mode);

    void setAllowFileAccess(boolean allow);

    void setPageLoadsImagesAutomatically(boolean flag);

    void setSaveFormData(boolean save);

    void setNeedInitialFocus(boolean needFocus);

    void setAppCacheEnabled(boolean enabled);

    void setDatabaseEnabled(boolean enabled);

    void setDomStorageEnabled(boolean enabled);

    void setUserAgentOverride(boolean b, String s);

    void setGeolocationEnabled(boolean enabled);

    void setMixedContentAllowed(boolean allowed);

    void setCacheEnabled(boolean enabled);

    boolean isJavaScriptEnabled();

    void setTextZoom(int textZoom);

    boolean isZoomEnabled();

    /**
     * These are implicitly public static final ints, 1, 2 and 3 in ascending order. No method here
     * takes a level, but WebViewProvider.setNightModeLevel and trimMemory take an int level.
     */
    int LEVEL_LOW = 1;
    int LEVEL_MEDIUM = 2;
    int LEVEL_HIGH = 3;
}
