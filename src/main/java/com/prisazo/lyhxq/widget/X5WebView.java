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

import app.webview.d_2;
import webview.WebViewContainer;

public class X5WebView extends WebView implements WebViewContainer {

    private static final String TAG = "X5WebView";


    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initSettings();
    }

    /**
     * Appcache is capped at 8 MiB here; initPlaybackSettings() removes the cap.
     */
    private void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.s0(true);
        webSettings.v0(true);

        webSettings.c0(WebSettings.LOAD_DEFAULT);
        webSettings.K0(true);
        webSettings.S0(true);
        // Repeats the call made above with the same argument.
        webSettings.v0(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.O0(false);
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.e0(true);
        webSettings.l0(true);
        webSettings.T(true);
        webSettings.U(true);
        webSettings.V(false);
        webSettings.A0(2);

    }

    @Override
    public void initWebView() {
        d_2 extension = getX5WebViewExtension();

        LogUtil.info(TAG, "initWebView: " + extension);
        if (extension != null) {
            Bundle data = new Bundle();
            // The key and value go to the X5 extension only when it is present; without it this is
            // skipped.
            data.putBoolean("standardFullScreen", true);// true表示标准全屏
            com.prisazo.lyhxq.R("setVideoParams", data);
        }

    }

    @Override
    public void initPlaybackSettings() {

        WebSettings settings = getSettings();
        settings.s0(true);
        settings.c0(WebSettings.LOAD_DEFAULT);
        settings.S0(true);

        settings.v0(true);
        settings.e0(true);
        settings.r0(true);
        settings.T(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局,适应屏幕
        settings.O0(true);
        settings.b0(true);
        settings.N0(false);
        settings.W(true);
        settings.l0(true);
        settings.q0(true);
        // Long.MAX_VALUE leaves the appcache size without a limit.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

    }


    /**
     * Blank page first, then detach clients so no callbacks reach listeners during teardown;
     * destroy() must be last, since the view is unusable after it.
     */
    @Override
    public void onDestroy() {
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

        getSettings().s0(false);


        setWebChromeClient(null);
        setWebViewClient(null);
        removeAllViews();


        clearCache(true);
        clearHistory();
        freeMemory();
        destroy();
    }

    @Override
    public void setWebClienCallback(WebViewContainer.WebViewListener listener) {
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
                    listener.onPageStarted(url);
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (listener != null) {
                    listener.onError(description);
                }


            }

            // The listener gets first say; when it returns true loading is taken over and the
            // default is skipped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (listener != null && listener.shouldOverrideUrl(url)) {
                    return true;
                }


                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtil.info(TAG, "onReceivedError: ");

                if (listener != null) {

                    // Reports request.toString() rather than a description, so listeners get a
                    // different string than from the other error callback.
                    listener.onError(request.toString());
                }
            }
        });
    }

    @Override
    public void requestWebFocus() {
        this.requestFocus();
    }

    @Override
    public void handleKeyEvent(KeyEvent keyEvent) {

    }
}
