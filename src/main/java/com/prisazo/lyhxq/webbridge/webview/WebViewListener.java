/*
 * Callbacks through which the web view layer reports to its host: load progress, page finish and
 * URL changes, bridge readiness, titles and full-screen custom views, plus a query for the current
 * URL.
 */
package com.prisazo.lyhxq.webbridge.webview;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public interface WebViewListener {
    void onProgressChanged(int progress);

    void onPageFinished();
    
    void onBridgeReady();
    void onReceivedTitle(String title);
    void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback);
    void onHideCustomView();

    String getUrl();

    void onPageUrlChanged(String url);
}
