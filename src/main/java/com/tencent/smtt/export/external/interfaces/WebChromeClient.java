/*
 * Browser-chrome callbacks a host supplies through WebView2.setWebChromeClient. They cover
 * JavaScript dialogs, console output, window creation and closing, focus, progress, title and
 * icons, custom views, geolocation prompts, storage quotas and file choosing. Several callbacks
 * carry a response object for the implementation to answer through, such as JsResult,
 * JsPromptResult, QuotaUpdater, CustomViewCallback or a ValueCallback.
 */
package com.tencent.smtt.export.external.interfaces;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

public interface WebChromeClient {

    /**
     * Abstract description of one file-choosing request passed to onShowFileChooserWithParams:
     * accept types, a filename hint, a title, a capture flag and an int mode.
     */
    public static abstract class FileChooserParams {
        /**
         * MODE_ values are declared out of numeric order: open is 0, open multiple 1, save 2 and
         * folder 3.
         */
        public static final int MODE_FOLDER = 3;
        public static final int MODE_OPEN = 0;
        public static final int MODE_OPEN_MULTIPLE = 1;
        public static final int MODE_SAVE = 2;

        public abstract Intent createIntent();

        public abstract String[] getAcceptTypes();

        public abstract String getFilenameHint();

        public abstract int getMode();

        public abstract CharSequence getTitle();

        public abstract boolean isCaptureEnabled();

        /**
         * Static, so it cannot be overridden. It returns null whatever resultCode and intent are,
         * so callers must null-check the result.
         */
        public static Uri[] parseResult(int resultCode, Intent intent) {
            return null;
        }
    }

    public interface CustomViewCallback {
        void onCustomViewHidden();
    }

    void getVisitedHistory(ValueCallback<String[]> valueCallback);

    void onCloseWindow(WebView2 webView2);

    void onCookieCallbackRequested(String str, CookieCallback cookieCallback);

    boolean onConsoleMessage(ConsoleMessageInfo consoleMessageInfo);

    boolean onCreateWindow(WebView2 webView2, boolean isDialog, boolean isUserGesture, Message message);

    /**
     * The current quota, estimated size and total quota are all longs; the answer goes through the
     * QuotaUpdater.
     */
    void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, QuotaUpdater quotaUpdater);

    void onGeolocationPermissionsHidePrompt();

    void onGeolocationPermissionsShowPrompt(ValueCallback<Location> valueCallback, ValueCallback<Bundle> valueCallback2);

    void onHideCustomView();

    Bitmap getDefaultVideoPoster();

    boolean hasVideoPoster();

    /**
     * The four JavaScript dialog callbacks share the WebView2, page URL and message arguments, and
     * each carries a result object. onJsPrompt adds a default value and uses JsPromptResult
     * instead of JsResult.
     */
    boolean onJsAlert(WebView2 webView2, String url, String message, JsResult jsResult);

    boolean onJsBeforeUnload(WebView2 webView2, String url, String message, JsResult jsResult);

    boolean onJsConfirm(WebView2 webView2, String url, String message, JsResult jsResult);

    boolean onJsPrompt(WebView2 webView2, String url, String message, String defaultValue, JsPromptResult jsPromptResult);

    void onProgressChanged(WebView2 webView2, int progress);

    void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaUpdater quotaUpdater);

    void onReceivedIcon(WebView2 webView2, Bitmap bitmap);

    void onReceivedTitle(WebView2 webView2, String title);

    void onReceivedTouchIconUrl(WebView2 webView2, String url, boolean precomposed);

    void onRequestFocus();

    /**
     * There are two ways to show a custom view: the second adds a requested orientation as an int.
     * Both hand over a CustomViewCallback.
     */
    void onShowCustomView(View view, CustomViewCallback customViewCallback);

    void onShowCustomViewWithOrientation(View view, int requestedOrientation, CustomViewCallback customViewCallback);

    /**
     * Older chooser form, taking two strings and a flag. onShowFileChooserWithParams takes the
     * same callback type plus a WebView2 and FileChooserParams, and returns a boolean.
     */
    void onShowFileChooser(ValueCallback<Uri[]> valueCallback, String str, String str2, boolean z);

    boolean onShowFileChooserWithParams(WebView2 webView2, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams);

    /**
     * onConsoleMessage carries the same message, line number and source id in a
     * ConsoleMessageInfo, plus a level.
     */
    @Deprecated
    void onAddMessageToConsole(String message, int lineNumber, String sourceId);

    void onWindowFocusRequested(WebView2 webView2);
}
