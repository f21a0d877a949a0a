package com.prisazo.libweb.delegate;

import android.util.Log;

import org.json.JSONObject;

import webview.WebViewContainer;

public class LogDelegate {
    private static final String logTag = "EpgLogDelegate";
    public static boolean logToLogcat;
    public static boolean autoEpgLog = true;

    private WebViewContainer webView;

    private void evaluateJavascript(String javascript) {
        if (webView == null) return;
        try {
            webView.loadUrl(String.format("javascript:%1$s", javascript));
        } catch (Exception e) {
        }
    }

    public void sendEpgLog(String param) {
        if (autoEpgLog) {
            loadJavascript(String.format("logEpg(%s)", JSONObject.quote(param)));
        }
    }

    public void loadJavascript(final String javascript) {
        if (logToLogcat) {
            Log.i(logTag, "webLoadJavascript: " + javascript);
        }
        if (this.webView != null) {
            this.webView.post(() -> evaluateJavascript(javascript));
        }
    }

    public static LogDelegate create() {
        return new LogDelegate();
    }

    private static LogDelegate instance;

    /**
     * The one runner the web screens share; each screen attaches its own web view to it.
     */
    public static synchronized LogDelegate getInstance() {
        if (instance == null) {
            instance = new LogDelegate();
        }
        return instance;
    }

    /**
     * Runs a page callback such as "onPause()" or "onKeyDown(4)" in the attached page.
     */
    public void log(String script) {
        loadJavascript(script);
    }

    public void close(WebViewContainer webView) {
        if (this.webView == webView) detachWebView();
    }

    private LogDelegate() {
    }

    public void detachWebView() {
        this.webView = null;
    }

    public void attachWebView(WebViewContainer webView) {
        this.webView = webView;
    }
}
