/*
 * A WebViewProvider holds this listener through setEventListener and getEventListener. It covers
 * upload progress, preload and prefetch results, response and header reports, touch and scroll
 * dispatch, list boxes, the soft keyboard, URL changes and host lookups. Several methods return a
 * boolean or an Object, so the listener answers calls rather than only observing them, and many
 * take the affected View as an extra argument. Nothing ties the calls to an order.
 */
package app.webview;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.HashMap;
import java.util.List;

public interface WebViewEventListener {

    public void onUploadProgressChange(int index, int state, String processText);

    void onUploadProgressStart(int total);

    public void onNativeCrashReport(int signal, String info);

    void onPreloadCallback(int pageNo, String preloadMode);

    void onPrefetchResourceHit(boolean isFromCache);

    void onReportMemoryCachedResponse(String url, int type, HashMap<String, String> eventData);

    void onReceivedSslErrorCancel();

    void onPreReadFinished();

    void onResponseReceived(WebResourceRequest request, WebResourceResponse response, int eventType);

    void onReportHtmlInfo(int pageType, String info);

    boolean notifyAutoAudioPlay(String url, JsResult result);

    void showTranslateBubble(int type, String text, String extra, int index);

    boolean onShowLongClickPopupMenu();

    boolean notifyJavaScriptOpenWindowsBlocked(String src, String[] infos, ValueCallback<Boolean> valueCallback, boolean landscape);


    /**
     * The static modifier adds nothing, because interface fields are already static and final.
     * These values are 0 and 1, and TYPE_SCROLL below is also 1, so an int alone does not say
     * which group it came from.
     */
    static int TYPE_DEFAULT = 0;
    static int TYPE_ALTERNATE = 1;

    void onReportAdFilterInfo(int status, int freq, String message, boolean isInit);

    boolean preShouldOverrideUrlLoading(WebViewProvider view, String url);

    boolean allowJavaScriptOpenWindowAutomatically(String filename, String domain);

    void documentAvailableInMainFrame();

    void onPinchToZoomStart();

    void onDoubleTapStart();

    void didFirstVisuallyNonEmptyPaint();

    void onFlingScrollBegin(int direction1, int direction2, int state);

    void onFlingScrollEnd();

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view);

    void onMissingPluginClicked(String badCast, String url, String name, int state);

    void handlePluginTag(String badCast, String name, boolean bool, String url);

    void onCreateInputConnectionSetEditInfo(EditorInfo outAttrs);

    void invalidate();

    void computeScroll(View view);

    /**
     * These touch hooks receive the View as a trailing parameter after the usual Android
     * arguments, so one listener instance can serve several views.
     */
    boolean dispatchTouchEvent(MotionEvent event, View view);

    boolean onInterceptTouchEvent(MotionEvent ev, View view);

    boolean onTouchEvent(MotionEvent event, View view);

    void onHideListBox();

    void onShowListBox(String[] values, int[] infos, int[] substr, int index);

    void onShowMutilListBox(String[] item, int[] value1, int[] value2, int[] sublen);

    /**
     * Takes View.overScrollBy's parameters in the same order, then the View, and returns a boolean
     * like that method does.
     */
    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view);

    /**
     * This is overloaded with the next method, and implementers must supply both; only the second
     * also receives the View.
     */
    void onScrollChanged(int l, int t, int oldl, int oldt);

    void onScrollChanged(int l, int t, int oldl, int oldt, View view);

    void onSetButtonStatus(boolean undo, boolean redo);

    void onFakeLoginRecognised(Bundle value);

    void onTransitionToCommitted();

    void hideAddressBar();

    void onInputBoxTextChanged(WebViewProvider view, String input);

    void onPromptScaleSaved();

    void onReceivedViewSource(String httpurl);

    void onHistoryItemChanged();

    void onSlidingTitleOffScreen(int scrollY, int visibleHeight);

    void onSoftKeyBoardHide(int heightDiff);

    void onSoftKeyBoardShow();

    void onReportResponseHeaders(String url, int adUrl, HashMap<String, String> headers);

    void onUrlChange(String originUrl, String currentUrl);

    void onMetricsSavedCountReceived(String pageLoadStrategy, boolean status, long ret, String info, int headersCount);

    /**
     * The return is a single int, so the List parameter is the only channel here that can hold
     * several addresses.
     */
    int getHostByName(String host, List<String> addresses);

    /**
     * Two overloads share this name. The first has the same parameters as
     * WebViewCallback.onMiscCallBack, and the second adds four untyped Object arguments. Both
     * return Object, so callers must cast the result.
     */
    public Object onMiscCallBack(String url, Bundle miscEvent);

    public Object onMiscCallBack(String miscEventType, Bundle bundle, Object miscEvent,
                          Object setEmbedSoFile, Object isEnableLongClick, Object setJsPreReadEnable);

    /**
     * Eleven consecutive codes, 1 through 11.
     */
    public int TYPE_SCROLL = 1;
    public int TYPE_CLICK = 2;
    public int TYPE_LONG_PRESS = 3;
    public int TYPE_DRAG = 4;
    public int TYPE_FLING = 5;
    public int TYPE_PINCH = 6;
    public int TYPE_TOUCH = 7;
    public int TYPE_OVERSCROLL = 8;
    public int TYPE_LOAD = 9;
    public int TYPE_ERROR = 10;
    public int TYPE_OTHER = 11;

}
