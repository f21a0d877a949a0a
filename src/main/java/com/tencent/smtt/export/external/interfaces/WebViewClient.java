/*
 * Page and request callbacks a host supplies through WebView2.setWebViewClient. They cover page
 * start, commit, finish and swap; load and request errors; HTTP auth, client certificate and SSL
 * prompts; responses; key events; scale and scroll changes; and icons. Three intercept hooks
 * return a WebResourceResponse, and two override checks return a boolean for a URL load.
 */
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

public interface WebViewClient {
    /**
     * Sixteen distinct codes that cover every value from -1 to -16, with ERROR_UNKNOWN as -1; none
     * is zero or positive.
     */
    public static final int ERROR_AUTHENTICATION = -4;
    public static final int ERROR_BAD_URL = -12;
    public static final int ERROR_CONNECT = -6;
    public static final int ERROR_FAILED_SSL_HANDSHAKE = -11;
    public static final int ERROR_FILE = -13;
    public static final int ERROR_FILE_NOT_FOUND = -14;
    public static final int ERROR_HOST_LOOKUP = -2;
    public static final int ERROR_IO = -7;
    public static final int ERROR_PROXY_AUTHENTICATION = -5;
    public static final int ERROR_REDIRECT_LOOP = -9;
    public static final int ERROR_TIMEOUT = -8;
    public static final int ERROR_TOO_MANY_REQUESTS = -15;
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_UNSAFE_RESOURCE = -16;
    public static final int ERROR_UNSUPPORTED_AUTH_SCHEME = -3;
    public static final int ERROR_UNSUPPORTED_SCHEME = -10;

    void onDatabaseCleared(WebView2 webView2, String str, int i);

    void onFormResubmission(WebView2 webView2, Message message, Message message2);

    /**
     * Takes the same three parameters as onFormResubmission.
     */
    @Deprecated
    void onFormResubmissionCompat(WebView2 webView2, Message message, Message message2);

    void onPageCommitVisible(WebView2 webView2, String url);

    void onPageFinished(WebView2 webView2, String url);

    void onPageStarted(WebView2 webView2, String url);

    void onPageSwapped(WebView2 webView2, String str, boolean z);

    void onReceivedClientCertRequest(WebView2 webView2, ClientCertRequest clientCertRequest);

    /**
     * Reports a failure by int code, description and failing URL; onReceivedRequestError reports
     * one through ResourceRequest and ResourceError objects instead.
     */
    void onReceivedError(WebView2 webView2, int errorCode, String description, String failingUrl);

    void onUnhandledKeyEvent(WebView2 webView2, KeyEvent keyEvent);

    void onReceivedHttpAuthRequest(WebView2 webView2, HttpAuthHandler httpAuthHandler, String host, String realm);

    void onReceivedIcon(WebView2 webView2, String str, Bitmap bitmap);

    void onReceivedLoginError(WebView2 webView2, int i, int i2, String str);

    void onReceivedRequestError(WebView2 webView2, ResourceRequest resourceRequest, ResourceError resourceError);

    void onReceivedResponse(WebView2 webView2, ResourceRequest resourceRequest, WebResourceResponse webResourceResponse);

    /**
     * The SSL prompt is answered through PermissionRequest's allow or cancel, with the error
     * details in SslErrorInfo.
     */
    void onReceivedSslError(WebView2 webView2, PermissionRequest permissionRequest, SslErrorInfo sslErrorInfo);

    boolean onSafeBrowsingHit(WebView2 webView2, boolean z, int i);

    void onScaleChanged(WebView2 webView2, float oldScale, float newScale);

    void onSavePassword(WebView2 webView2, String str, String str2, String str3);

    void onScrollChanged(WebView2 webView2, int i, int i2);

    /**
     * There are three intercept variants: by ResourceRequest, by URL string, and by
     * ResourceRequest with a Bundle. All three return a WebResourceResponse.
     */
    WebResourceResponse shouldInterceptRequest(WebView2 webView2, ResourceRequest resourceRequest);

    WebResourceResponse shouldInterceptRequest(WebView2 webView2, String url);

    WebResourceResponse shouldInterceptRequestWithBundle(WebView2 webView2, ResourceRequest resourceRequest, Bundle bundle);

    boolean shouldOverrideKeyEvent(WebView2 webView2, KeyEvent keyEvent);

    /**
     * There are two override checks, one by URL string and one by ResourceRequest, and both return
     * a boolean.
     */
    boolean shouldOverrideUrl(WebView2 webView2, String url);

    boolean shouldOverrideUrlLoading(WebView2 webView2, ResourceRequest resourceRequest);

    /**
     * Unlike onReceivedIcon, this also passes the icon's width and height along with its URL.
     */
    void onReceivedFavicon(WebView2 webView2, int width, int height, String url, Bitmap bitmap);
}
