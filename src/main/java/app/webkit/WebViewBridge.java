/*
 * Contract for a JavaScript bridge: it exposes Java objects to scripts by name, runs scripts and
 * requests either synchronously or through ValueCallback, exchanges raw bytes by integer port, and
 * is released through destroy.
 */
package app.webkit;

import android.webkit.ValueCallback;

import java.net.URL;

public interface WebViewBridge {

    void addJavascriptInterface(Object obj, String interfaceName);
    void removeJavascriptInterface(String interfaceName);


    JsValue request(String data, URL baseUrl);
    void setNativeHost(Object nativeHost);

    void evaluateScript(String script, ValueCallback<String> callback, URL baseUrl);

    void requestAsync(String data, ValueCallback<JsValue> callback, URL baseUrl);

    void pollResult(ValueCallback<JsResult> callback);

    void destroy();

    int sendBytes(int port, byte[] data);

    byte[] receiveBytes(int port);

    int getBridgeId();

    void registerCallback(String name, WebViewBridge bridge, String nativeName);

    void setName(String name);
}
