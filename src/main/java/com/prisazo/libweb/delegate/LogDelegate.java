package com.prisazo.libweb.delegate;

import android.util.Log;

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
            loadJavascript(String.format("logEpg('%s')", param));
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

    private LogDelegate() {
    }

    public void detachWebView() {
        this.webView = null;
    }

    public void attachWebView(WebViewContainer webView) {
        this.webView = webView;
    }
}
