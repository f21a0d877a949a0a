/*
 * Tencent X5 WebView that implements the app's WebViewContainer contract. The constructor applies
 * a base set of settings. initPlaybackSettings can later override several of them for media pages.
 * setWebClienCallback turns page start, finish, error and URL-loading events into calls on a
 * WebViewListener. onDestroy tears the view down in an order that stops callbacks before the
 * engine is destroyed.
 */
package com.prisazo.lyhxq.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.prisazo.libweb.util.LogUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import webview.WebViewContainer;

public class X5WebView extends WebView implements WebViewContainer {

    private static final String TAG = "X5WebView";


    /**
     * Runs initSettings, so every instance starts with the base settings before any page loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initSettings();
    }

    @Override
    public void initSettings() {
        // JavaScript and DOM storage are on and zoom is off. Pages loaded from files may read
        // other file URLs, but universal access from file URLs is off. The app cache limit is 8
        // MB.
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSavePassword(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(false);
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(2);

    }

    @Override
    public void initWebView() {
        // The X5 extension can be null; in that case no video parameters are sent and only the log
        // line appears.
        IX5WebViewExtension extension = getX5WebViewExtension();

        LogUtil.info(TAG, "initWebView: " + extension);
        if (extension != null) {
            Bundle data = new Bundle();
            // Passed to the extension as the standardFullScreen flag for its "setVideoParams"
            // call.
            data.putBoolean("standardFullScreen", true);// true表示标准全屏
            extension.invokeMiscMethod("setVideoParams", data);
        }

    }

    @Override
    public void initPlaybackSettings() {

        // Settings set here replace the base values for the same settings: layout changes from
        // SINGLE_COLUMN to NARROW_COLUMNS, zoom is turned on with built-in controls, and the app
        // cache limit becomes Long.MAX_VALUE. Geolocation is enabled and multiple windows are
        // disabled.
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局,适应屏幕
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

    }


    @Override
    public void onDestroy() {
        // Loading an empty page first stops the current content before the view is taken apart.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

        getSettings().setJavaScriptEnabled(false);


        // Detaching the clients prevents listener callbacks while the view is being cleared and
        // destroyed.
        setWebChromeClient(null);
        setWebViewClient(null);
        removeAllViews();


        clearCache(true);
        clearHistory();
        freeMemory();
        // Must be last; the view cannot be used after destroy.
        destroy();
    }

    @Override
    public void setWebClienCallback(WebViewContainer.WebViewListener listener) {
        // Replaces any existing WebViewClient; a null listener is allowed and leaves only the
        // default behaviour plus logging.
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.info(TAG, "onPageFinished: ");
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (listener != null) {
                    listener.onPageStart(url);
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (listener != null) {
                    // This overload reports the error description text, while the request-based
                    // overload below reports request.toString().
                    listener.onError(description);
                }


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A listener returning true consumes the URL; otherwise the default WebViewClient
                // decides.
                if (listener != null && listener.onShouldOverrideUrlLoading(url)) {
                    return true;
                }


                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtil.info(TAG, "onReceivedError: ");

                if (listener != null) {

                    listener.onError(request.toString());
                }
            }
        });
    }

    @Override
    public void requestWebFocus() {
        // Standard view focus request, so key input goes to the page.
        this.requestFocus();
    }

    @Override
    public void handleKeyEvent(KeyEvent keyEvent) {

    }
}
