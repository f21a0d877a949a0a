package webview;

import android.view.KeyEvent;

/**
 * A web view the web screens drive without knowing its engine: the system WebView (DRWebView) or
 * the X5 one (X5WebView). The JavaScript bridges are bound and unbound through it.
 */
public interface WebViewContainer {

    /**
     * Page events handed from the view's clients to the screen.
     */
    interface WebViewListener {
        void onReceivedTitle(String title);

        void onPageStart(String url);

        void onPageFinished(String url);

        void onError(String data);

        void onProgressChanged(int progress);

        /**
         * Gets the URL string or the request object; true takes the load over.
         */
        boolean onShouldOverrideUrlLoading(Object object);
    }

    void loadUrl(String url);

    boolean post(Runnable action);

    void addJavascriptInterface(Object object, String name);

    void removeJavascriptInterface(String name);

    boolean canGoBack();

    void goBack();

    void stopLoading();

    void onDestroy();

    void setWebClienCallback(WebViewListener listener);

    /**
     * Unbinds every bridge name the web screens bind.
     */
    default void removeJavascriptInterfaces() {
        removeJavascriptInterface("AndroidAppWeb");
        removeJavascriptInterface("AndroidWebView");
        removeJavascriptInterface("AndroidVideo");
        removeJavascriptInterface("AndroidAudio");
    }

    default void onLoadStart() {
    }

    default void onKeyEvent(KeyEvent event) {
    }

    default void handleKeyEvent(KeyEvent event) {
    }

    default void gainFocus() {
    }

    default void requestWebFocus() {
    }

    default void initView() {
    }

    default void initSettings() {
    }

    default void initWebView() {
    }

    default void initPlaybackSettings() {
    }
}
