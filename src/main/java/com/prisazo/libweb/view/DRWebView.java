package com.prisazo.libweb.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import webview.WebViewContainer;

/**
 * Desc   webview实现类
 */
public class DRWebView extends WebView implements WebViewContainer {
    public WebViewListener callback;
    /**
     * Every hook first checks callback for null, so the client works before bindCallback is called
     * or after it is given null.
     */
    public WebViewClient webViewClient = new WebViewClient() {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (callback != null) callback.onPageStart(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (callback != null) callback.onPageFinished(url);
        }

        // On this overload the listener is only notified. It cannot stop the load, and the default
        // handling decides.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (callback != null) callback.onShouldOverrideUrlLoading(request);
            return super.shouldOverrideUrlLoading(view, request);
        }

        // A true from shouldOverrideUrl cancels the WebView load. A false falls through to the
        // default handling.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (callback != null) {
                boolean isJump = callback.onShouldOverrideUrlLoading(url);
                if (isJump) return isJump;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (callback != null) {
                if (error != null) {
                    // Error code and description are joined without a separator. For example, code
                    // -2 with "net::ERR" gives "-2net::ERR".
                    callback.onError(error.getErrorCode() + error.getDescription().toString());
                } else if (error != null) {
                    callback.onError(error.toString());
                }
            }
        }
    };

    public DRWebView(Context context) {
        super(context);

    }

    public DRWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Only the listener changes. The same client instance is returned on every call.
     */
    public WebViewClient bindCallback(WebViewListener listener) {
        this.callback = listener;
        return webViewClient;
    }

    @Override
    public void onKeyEvent(KeyEvent event) {

    }

    /**
     * 销毁资源
     */
    @Override
    public void onDestroy() {
        // Loading empty content first stops the current page and its scripts. After that the
        // clients are detached and destroy() comes last, because the view cannot be used after it.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(false);
        setWebChromeClient(null);
        setWebViewClient(null);
        removeAllViews();
        clearCache(true);
        clearHistory();
        freeMemory();
        destroy();
    }

    @Override
    public void gainFocus() {
        requestFocus();
    }

    @Override
    public void initView() {
        clearCache(true);
        // These names are removed so pages cannot reach the bridges that the system can add under
        // them.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        setVerticalScrollbarOverlay(true);
        setBackgroundColor(0);
        setFocusable(true);
        requestFocus();
    }

    @Override
    public void initSettings() {
        final WebSettings ws = getSettings();
        ws.setJavaScriptEnabled(true);// 设置支持javascript
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);// 缓存模式
        ws.setSavePassword(false);
        ws.setUseWideViewPort(true);// 设置此属性，可任意比例缩放,将图片调整到适合webview的大小
        ws.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        ws.setSupportZoom(false);
        // 设置缓存大小
        ws.setAppCacheEnabled(true);
        // 8 MB = 1024 * 1024 * 8 = 8388608 bytes.
        ws.setAppCacheMaxSize(1024 * 1024 * 8);
        ws.setDatabaseEnabled(true);// 开启Database storage API功能
        ws.setDomStorageEnabled(true); // 开启DOM storage API功能
        ws.setAllowFileAccess(true);// 设置可以访问文件
        // File access stays on, but file: URLs cannot read other files or other origins.
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * 设置回调
     *
     * @param listener 监听事件的回调
     */
    @Override
    public void setWebClienCallback(WebViewListener listener) {

        // The chrome client holds the listener passed here. A later bindCallback call alone does
        // not change which listener gets titles.
        setWebViewClient(bindCallback(listener));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (listener != null) listener.onReceivedTitle(title);
            }
        });

    }
}
