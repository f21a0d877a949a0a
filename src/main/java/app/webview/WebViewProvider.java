/*
 * Central web-view abstraction that the other interfaces hang off. getSettings returns a
 * WebSettingsHost, setCallbackClient and getCallbackClient hold the WebViewCallback host, and
 * setEventListener and getEventListener hold the WebViewEventListener. The X5 extension and
 * settings types from the smtt SDK are reached through getWebViewExtension, getSettingsExtension
 * and setPreferenceStore. The remaining methods cover loading (loadUrl, post and data variants),
 * navigation queries, scrolling, zoom, drawing to a Canvas or Bitmap, cookies, timers and
 * lifecycle calls such as onDetachedFromWindow, releaseResources and isDestroyed.
 */
package app.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.DownloadListener;
import com.tencent.smtt.export.external.interfaces.IX5WebHistoryItem;
import com.tencent.smtt.export.external.interfaces.IX5WebSettings;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.IX5WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface WebViewProvider {
    /**
     * The explicit public final modifiers are redundant in an interface. Values restart at 0 in
     * each group (LOAD_MODE_, SCROLL_, STATE_, SIZE_), so the same int means different things per
     * group; only the method it is passed to gives it meaning.
     */
    public final int LOAD_MODE_DEFAULT = 0;
    public final int LOAD_MODE_CACHE = 1;
    public final int LOAD_MODE_NETWORK = 2;

    public final int SCROLL_NONE = 0;
    public final int SCROLL_HORIZONTAL = 1;
    public final int SCROLL_VERTICAL = 2;

    public final int STATE_IDLE = 0;
    public final int STATE_RUNNING = 1;
    public final int STATE_DONE = 2;

    public final int SIZE_SMALL = 0;
    public final int SIZE_MEDIUM = 1;
    public final int SIZE_LARGE = 2;

    /**
     * The provider carries two separate observers: a WebViewEventListener through this pair, and a
     * WebViewCallback through setCallbackClient and getCallbackClient.
     */
    public WebViewEventListener getEventListener();
    public void setEventListener(WebViewEventListener listener);

    public void loadUrl(String url);

    public IX5WebSettingsExtension getSettingsExtension();

    public void requestVisualFocus();

    public void setDownloadListener(DownloadListener listener);

    public void sendFocusMessage(Message msg);

    public boolean handleFileChooserResult(String[] paths, Object context);

    public void setInputEnabled(boolean enabled);

    public void setTextMode(int mode);

    public void setKeepScreenOn(boolean keep);

    public void requestPageResubmit(String url, String data, String mimeType, Message msg);

    public String getCurrentUrl();

    public String getOriginalUrl();

    public void clearSslPreferences();

    public void clearFocusNode();

    public Point getContentSize();

    public void setForegroundEnabled(boolean enabled);

    public void setEditorSize(int width, int height);

    public void requestSpellCheck(String text, Message msg);

    public void setTranslucent(boolean translucent);

    public void setTextEncoding(String encoding);

    public IX5WebViewExtension getWebViewExtension();

    public void setPaddingRect(int x, int y);

    public void setCallbackClient(WebViewCallback client);

    public void setVerticalPosition(int y);

    public void setMaxZoomScale(int max);

    public void setOverScrollDistance(int distance);

    public void flushCookies();

    public void stopFlingScroll();

    public boolean isFullscreenMode();

    public void setHeightMode(int mode);

    public void setMinZoomScale(int descaledDensity);

    public void onVisibilityChanged();

    public void onViewSizeChanged(int w, int h);

    public void setNetworkAvailable(boolean available);

    public void onPauseRendering();

    public void setDownloadPath(String path);

    public boolean canGoBack();

    public boolean canGoForward();

    public void setPostData(String url, String postData, String mimeType, Map<String, String> headers);

    public void postUrlWithHeaders(String url, int headers, int postData, Map<String, String> headerMap);

    public void drawBitmapWithCallback(Bitmap editorBitmap, boolean a, boolean b, boolean c, boolean d, float x, float y, Runnable callback);

    public void setPageLoadListener(IX5WebViewClient listener);

    void sendCustomCommand(Bundle command, ValueCallback<Bundle> callback);

    public void requestFormSubmit(String url, String data, String mimeType, Message msg);

    public void setHorizontalScrollBarEnabled(boolean enabled);

    public void setVerticalScrollBarEnabled(boolean enabled);

    public String getTitle();

    public String getUserAgent();

    /**
     * Returns the project's own WebSettingsHost, not an X5 settings type; the X5 settings are
     * reached through getSettingsExtension or supplied with setPreferenceStore.
     */
    public WebSettingsHost getSettings();

    public void drawOverlay(Canvas canvas, boolean bool, boolean bool1, boolean bool2, boolean bool3);

    public int getCursorPosition();

    public int getLoadProgress();

    public void reportLoadError(String badCast, int out1, String url, String userData);

    public void setDefaultIcon(Drawable bitmap);

    public void setNavigationIcons(int width, int backId, int backwardId, int fileName, int foregroundId, int forwardId, Drawable backgroundId, Drawable errorId, Drawable imageView);

    public void setUserAgent(String ua);

    public boolean canZoomOut();

    public void releaseResources();

    public int getScaleFactor();

    public int getVisibleHeight();

    public boolean isSelectionAllowed(int type);

    public void flushDrawTasks();

    public boolean isEngineReady();

    public boolean isDraggable();

    public boolean hasFocusedNode();

    public void setDrawableOverlay(Drawable drawable);

    public void setBackgroundDrawable(Drawable drawable);

    public void setStatusText(CharSequence text);

    void clearCache();

    public void setInForeground(boolean inForeground);

    public void pauseTimers();

    public void resumeTimers();

    public void onDetachedFromWindow();

    public void setSelectionMode(boolean on, int x);

    public boolean canZoomIn();

    public void cancelSelection();

    public void smoothScrollBy(int dy, int scrollDistance);

    public void clearFormData();

    public boolean canScrollHorizontally();

    public boolean canScrollVertically();

    /**
     * The method is void, so the String result can only come back through the ValueCallback.
     * timeoutMillis and expectBoolResult are passed along for the implementation to apply.
     */
    public void evaluateJavascriptAsync(String script, boolean expectBoolResult, int timeoutMillis, ValueCallback<String> result);

    public void animateScrollTo(int targetX, int targetY, boolean smooth);

    public void drawContentToCanvas(Canvas canvas, boolean bool, boolean bool1);

    public void drawContentToCanvasWithCallback(Canvas canvas, boolean bool, boolean bool1, Runnable callback);

    /**
     * It has the same host and List parameters as WebViewEventListener.getHostByName, plus a
     * replace flag.
     */
    public void addHostMapping(String host, List<String> addresses, boolean replace);

    public void setLayerType(int layerType);

    /**
     * Takes an int level. WebSettingsHost.LEVEL_LOW, LEVEL_MEDIUM and LEVEL_HIGH (1 to 3) are the
     * only level constants these interfaces define.
     */
    public void setNightModeLevel(int level);

    public void setInitialScale(int scale);

    public int getContentHeight();

    /**
     * The isHardwareCanvas flag lets the caller say which kind of Canvas it passes, and the
     * boolean result reports back to the caller.
     */
    public boolean drawIfVisible(Canvas canvas, boolean isHardwareCanvas);

    void sendPendingMessage(Message message);

    void postMessage(Message message);

    /**
     * This is a state query, and the interface imposes no call order, so checking it before other
     * calls is up to the caller.
     */
    public boolean isDestroyed();

    public void reloadIgnoringCache();

    public void compositeLayers();

    public WebViewCallback getCallbackClient();

    public void onAppExit();

    public void addEmbeddedView(View view, ViewGroup.LayoutParams params);

    public void setTimersPaused(boolean isPaused);

    public void setDefaultTitle(CharSequence defaultTitle);

    public Bitmap blendBitmaps(Bitmap background, Bitmap overlay, int flag, int orientation);

    public int getContentWidth();

    public void setFormElementValues(String url, String value, String poi, String wvType, String radius);

    public void loadDataWithHeaders(String url, String data, String mimeType, String encoding, String historyUrl, Map<String, String> headers);

    @Deprecated
    public Drawable applyBlurEffect(Drawable input, int blur, Bitmap.Config config);

    public void postMessageToRenderer(String prompt, int idx, int event);

    public void scrollToPosition(int width, int height);

    public void onLayoutChanged();

    public void clearCustomViews();

    /**
     * Returns the concrete ArrayList of X5 history items, so callers can index into it directly.
     */
    public ArrayList<IX5WebHistoryItem> getNavigationList();

    public void sendAppSwitchBack(String name, boolean flag);

    public boolean isInputActive();

    int getRenderMode();

    void setRenderMode(int mode);

    public void setDrawingCacheBackgroundColor(int color);

    public void clearHttpAuth();

    public void setPreferenceStore(IX5WebSettings prefsManager);

    boolean hasSelection();

    public boolean isPaused();

    public boolean isLoading();

    public int getVerticalPosition();

    public int getHorizontalPosition();

    public void trimMemory(int level);

    public void restoreViewState(Bundle state);

    public void setFocusIndicator(Drawable drawable);

    public void setImageLoadMode(int mode);

    public void requestImageRef(String filepath, Message callback);

    public void attachContext(Context appContext);

    boolean isPrivateBrowsing();

    Bitmap captureSnapshot(int width);

    /**
     * Returns nothing; results are written into the caller's boolean array, so the caller must
     * allocate that array before the call.
     */
    void queryPermissions(int flag, boolean[] result);

    void resetProgress();

    void setOverScrollMode(boolean isOverScrollOn);

    IX5WebViewBase.HitTestResult getHitTestResult(int flag);

    void setCookieValue(String cookie, String domain);

    void onAttachedToScreen();

    boolean tryDecodeBitmap(Bitmap.Config config, String url, boolean param, int width, int height);

    void onDownloadStart(String url, String userAgent, String contentDisposition, Message conditions);

    void setAcceptThirdPartyCookies(boolean enabled);

    /**
     * saveViewState returns a Bundle and restoreViewState takes one, so a saved Bundle can be
     * handed back to restore the state.
     */
    Bundle saveViewState();

    Drawable getDrawable(int id, boolean flag);

    /**
     * General entry point keyed by a method-name String with Bundle arguments; it returns an
     * untyped Object that the caller must cast.
     */
    Object invokeMiscMethod(String method, Bundle args);

    /**
     * active() has no matching method to turn the state off; isActive() reports the state.
     */
    void active();

    boolean isActive();
}
