/*
 * Contract for the host object that a WebViewProvider is given through setCallbackClient. Some
 * methods are notifications about page start and finish, titles, progress, custom views, HTTP
 * auth, JavaScript alerts, quota and window requests. Others are commands the host implements,
 * such as loadUrl, reload, stopLoading and goBack, and lifecycle hooks. attachWebView and the
 * WebViewProvider arguments tie calls to a particular view, and postTask hands a Runnable over
 * with a boolean result.
 */
package app.webview;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.QuotaUpdater;

import java.util.HashMap;

public interface WebViewCallback {
    void onPageLoadStarted(WebViewProvider view, HashMap<String, String> headers);

    void onPageFinished(WebViewProvider view, HashMap<String, String> headers);

    void onWebViewReady(WebViewProvider view);

    void onCustomViewShown(View view, ViewGroup.LayoutParams params);

    void onCustomViewHidden();
    void onQuotaExceeded(long estimatedSize);
    void onHeadersReceived(HashMap<String, String> headers);

    void onReceivedHttpAuth(WebViewProvider view, HttpAuthHandler callback);

    void onHttpAuthRequest(WebViewProvider view, HttpAuthHandler callback, Bundle extras);

    /**
     * Unlike the page callbacks above, onPause and onResume carry no WebViewProvider argument.
     */
    public void onPause();

    public void onResume();

    boolean onJsAlert(WebViewProvider view, String url, String message, JsResult result);

    boolean onSaveFormData(ValueCallback<String> callback, String url, String key, String type, String value, String poi, boolean flag);

    Object onMiscCallBack(String url, Bundle optionExtras);

    void loadUrl(String url);

    void reload();

    void stopLoading();

    void attachWebView(WebViewProvider view);

    Context getContext();

    void onReceivedTitle(String title);

    void setProgress(int progress);

    Object getExtra();

    View getContentView();

    void openFileChooser(ValueCallback<Uri[]> filePathCallback, String acceptType,
                                String capture);

    boolean onCreateWindow(String url, String target, String features, boolean isUserGesture, Message resultMsg);

    boolean onQuotaRequest(String url, long size, QuotaUpdater callback);

    void goBack();

    void onDestroy();

    boolean postTask(Runnable task);

    /**
     * Three distinct negative codes, -3 through -1, all implicitly public static final.
     */
    int ERROR_TIMEOUT = -3;
    int ERROR_CANCELLED = -2;
    int ERROR_ABORTED = -1;
}
