package jsbridge;

/**
 * Calls a page makes on the "AndroidWebView" bridge that reach the app's own screens.
 */
public interface JsBridgeApi {
    void openPay(String json);

    void reqAuth(String json);

    void onClickElement(String json);
}
