/*
 * Connects a WebViewContainer to page script and to the host screen. The constructor attaches the
 * shared logger and hands it to the app interface, then clears cookies, registers the script
 * bridges and stops any load; the audio and video bridges are added later through their setters.
 * Page titles passed to checkErrorPage set loadError, which onBackPressed reads to decide whether
 * the host or the web history handles the back key. onDestroy tears down in a fixed order and
 * nulls the view, after which the loading and navigation calls do nothing.
 */
package com.prisazo.libweb.delegate;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.prisazo.libweb.util.KeyUtils;
import com.prisazo.libweb.util.LogUtil;

import java.lang.reflect.Field;

import w2.VideoInterface;
import webview.WebViewContainer;

public class WebViewDelegate {

    private static final String LOG_TAG = "WebViewDelegate";

    private LogDelegate logger;

    private WebViewContainer webView;

    private AppInterface appInterface;

    /**
     * 加载错误
     */
    private boolean loadError;

    /**
     * 音频
     */
    private AudioInterface audioDelegate;

    /**
     * 视频
     */
    private VideoInterface videoDelegate;

    /**
     * These are the names under which the bridge objects are visible to page script.
     */
    public static final String APP_WEB_NAME = "AndroidAppWeb";

    public static final String WEB_VIEW_NAME = "AndroidWebView";

    public static final String VIDEO_NAME = "AndroidVideo";

    public static final String AUDIO_NAME = "AndroidAudio";

    public WebViewDelegate(WebViewContainer webView, AppInterface appInterface) {
        this.webView = webView;
        this.appInterface = appInterface;

        // The logger is a shared instance and is attached to this web view. onDestroy detaches
        // this web view only while it is still the attached one, so a later screen keeps its own.
        this.logger = LogDelegate.getInstance();
        this.logger.attachWebView(this.webView);
        if (this.appInterface != null) {
            this.appInterface.setEpgLogDelegate(logger);
        }

        initWebView();
    }

    /**
     * 清除cookies
     */
    private void clearCookies() {
        // Cookies are accepted again before removal. The removal is asynchronous, and its callback
        // only logs the result.
        CookieManager cookiemanager = CookieManager.getInstance();
        cookiemanager.setAcceptCookie(true);
        cookiemanager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                LogUtil.debug(LOG_TAG,"removeAllCookies onReceiveValue: " + value);
            }
        });
    }

    private void initWebView() {
        clearCookies();
        attachInterfaces();
        stopLoadingPage();
    }

    private void attachInterfaces() {
        if (webView == null) return;

        // All bridges are removed first, so each name is registered once. At construction the
        // audio and video fields are still null, so only the app interface is added then.
        webView.removeJavascriptInterfaces();

        setAudioDelegate(audioDelegate);

        AppInterface ai = this.appInterface;
        if (ai != null) {
            webView.addJavascriptInterface(ai, APP_WEB_NAME);
        }

        setVideoDelegate(videoDelegate);

    }

    /**
     * WebView加载地址
     */
    public void goToUrl(String cp) {
        if (TextUtils.isEmpty(cp)) return;
        if (webView == null) return;
        // Every space is removed, not only those at the ends, so "a b.html" becomes "ab.html". The
        // load is then posted to the view.
        cp = cp.replace(" ", "");
        LogUtil.debug(LOG_TAG,"goLinuxView:url= " + cp);
        String finalCp = cp;
        webView.post(() -> loadUrlInternal(finalCp));
    }

    public void stopLoadingPage() {
        if (webView == null) return;
        webView.stopLoading();
    }

    private void loadUrlInternal(String cp) {
        if (webView == null) return;

        webView.loadUrl(cp);

    }

    /**
     * 注入WindowManager
     */
    private void injectWindowManager(WindowManager manager) {
        try {
            // Walks the types of private fields from WebView down to a static config callback and
            // sets that callback's window manager field. A null callback ends the walk early, and
            // any missing or inaccessible field throws an exception that is swallowed, leaving
            // everything unchanged.
            Field field = WebView.class.getDeclaredField("mIWebViewCore");
            Class<?> iWebViewCoreCLass = field.getType();
            field = iWebViewCoreCLass.getDeclaredField("mBrowserFrame");
            Class<?> mBrowserFrameClass = field.getType();
            field = mBrowserFrameClass.getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);
            if (null == configCallback) {
                return;
            }
            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, manager);
        } catch (Exception e) {

        }
    }



    /**
     * 系统键返回
     */
    public boolean onBackPressed() {
        LogUtil.debug(LOG_TAG, "onBackPressed: ");
        // appInterface may be null, since the constructor accepts a null value. It is checked
        // before each use.
        if (appInterface != null && appInterface.isInterceptBackKey()) { //如果返回键已拦截
            logger.log("onBackPressed()");
            return true;
        } else if (loadError) { //如果加载错误
            return false;
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
            if (appInterface != null && appInterface.isExtraGoBack()) {
                if (webView.canGoBack()) {
                    int extraGoBackCount = appInterface.getExtraGoBackCount();
                    for (int i = 0; i < extraGoBackCount; i++) {
                        LogUtil.debug(LOG_TAG, "onBackPressed: isExtraGoBack= " + extraGoBackCount);
                        webView.goBack();
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public void onDestroy() {
        // The view is captured before it is nulled, so the logger can be closed against it.
        // Cookies are cleared and the window manager field is set to null before the view is
        // destroyed, and the app interface is released last.
        WebViewContainer destroyedView = webView;
        logger.log("onDestroy()");
        clearCookies();
        injectWindowManager((WindowManager) null);
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
        logger.close(destroyedView);
        AppInterface ai = this.appInterface;
        if (ai != null) {
            ai.release();
        }
    }

    public void onKeyDown(KeyEvent event) {
        // Only ACTION_DOWN events are logged, by their key code.
        if ((logger != null) && (event != null) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            logger.log(String.format("onKeyDown(%d)", event.getKeyCode()));
        }
    }

    public void checkErrorPage(String title) {
        // The flag is reset first, so each new title decides on its own, and an empty or null
        // title leaves it false. A title matches by one of two exact strings, by either of two
        // substrings, or by containing "error" in any case, so "Error 404" sets the flag.
        loadError = false;

        if (TextUtils.isEmpty(title)) return;

        if ("找不到网页".equals(title) || "网页无法打开".equals(title)) {
            loadError = true;
        } else if (title.contains("无法") || title.contains("找不到")) {
            loadError = true;
        } else if (title.toLowerCase().contains("error")) {
            loadError = true;
        }
    }

    public boolean handleKeyEvent(KeyEvent event) {
        // The event must not be null. Only key-down events are handled: back keys return whether
        // onBackPressed consumed them, and every other key returns false.
        int kc = event.getKeyCode();
        LogUtil.debug(LOG_TAG,"onWebKey: " + kc);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            onKeyDown(event);
            if (KeyUtils.isBackKey(kc)) {
                return onBackPressed();
            }
        }
        return false;
    }

    public void setAudioDelegate(AudioInterface bd) {
        this.audioDelegate = bd;
        // The field is stored even when there is no view. A null delegate leaves any earlier
        // registration under AUDIO_NAME in place.
        if (bd != null) {
            if (webView == null) return;
            webView.addJavascriptInterface(bd, AUDIO_NAME);
        }
    }

    public void setVideoDelegate(VideoInterface videoDelegate) {
        this.videoDelegate = videoDelegate;
        if (videoDelegate != null) {
            if (webView == null) return;
            webView.addJavascriptInterface(videoDelegate, VIDEO_NAME);
        }
    }

    private boolean isWebView() {
        return webView instanceof WebView;
    }

    public LogDelegate getLogger() {
        return logger;
    }

    public boolean isLoadError() {
        return loadError;
    }

    /**
     * These lifecycle hooks only log their own names.
     */
    public void onPause() {
        logger.log("onPause()");
    }

    public void onRestart() {
        logger.log("onRestart()");
    }

    public void onResume() {
        logger.log("onResume()");
    }

    public void onStop() {
        logger.log("onStop()");
    }

    public void onUserLeaveHint() {
        logger.log("onUserLeaveHint()");
    }

    /**
     * Unlike the constructor, this does not attach the web view to the new logger or pass the
     * logger to the app interface.
     */
    public void setLogger(LogDelegate logger) {
        this.logger = logger;
    }

    public void setLoadError(boolean loadError) {
        this.loadError = loadError;
    }
}
