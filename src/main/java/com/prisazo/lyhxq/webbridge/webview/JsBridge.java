package com.prisazo.lyhxq.webbridge.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.prisazo.lyhxq.webbridge.bean.JsResponse;
import com.prisazo.lyhxq.webbridge.utils.JsonParser;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Message bridge between a page and the app, installed as the web view's client.
 * <p>
 * Page to app: the page calls {@code AndroidNative.postMessage(json)} with
 * {@code {"handlerName":"web2App","data":{...},"callbackId":"..."}}; the handler registered under
 * that name (else the default handler) runs on the main thread, and what it hands its
 * {@link JsCallback} goes back as {@code {"responseId":callbackId,"responseData":...}}.
 * <p>
 * App to page: {@link #callHandler} sends {@code {"handlerName":...,"data":...}} (with a
 * callbackId when a callback waits for the page's answer) to
 * {@code window.WebViewJavascriptBridge._handleMessageFromNative(message)}; the page answers with a
 * postMessage carrying responseId.
 */
public class JsBridge extends WebViewClient {

    /** Name the bridge object is bound under in the page. */
    public static final String NATIVE_NAME = "AndroidNative";

    /** Receives the answer to a message. */
    public interface JsCallback {
        void onResult(Object data);

        default void respond(JsResponse response) {
            onResult(response);
        }
    }

    /** Handles one named message from the page. */
    public interface BridgeHandler {
        void handle(String data, JsCallback callback);
    }

    private final WebView webView;
    private final BridgeHandler defaultHandler;
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, JsCallback> pendingCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId;

    public JsBridge(WebView webView, BridgeHandler defaultHandler) {
        this.webView = webView;
        this.defaultHandler = defaultHandler;
        if (webView != null) {
            webView.addJavascriptInterface(new NativePort(), NATIVE_NAME);
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, Object data) {
        callHandlerWithCallback(handlerName, data, null);
    }

    public void callHandlerWithCallback(String handlerName, Object data, JsCallback callback) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("handlerName", handlerName);
        message.put("data", data);
        if (callback != null) {
            String callbackId = "native_cb_" + (++uniqueId);
            pendingCallbacks.put(callbackId, callback);
            message.put("callbackId", callbackId);
        }
        dispatchMessage(message);
    }

    /**
     * Handles one message the page posted; runs on the main thread.
     */
    void receiveMessage(String json) {
        JsonParser message = new JsonParser(json);
        String responseId = message.getByKey("responseId").toStringValue();
        if (!responseId.isEmpty()) {
            JsCallback callback = pendingCallbacks.remove(responseId);
            if (callback != null) {
                callback.onResult(message.getByKey("responseData").toStringValue());
            }
            return;
        }
        final String callbackId = message.getByKey("callbackId").toStringValue();
        BridgeHandler handler = handlers.get(message.getByKey("handlerName").toStringValue());
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handle(message.getByKey("data").toStringValue(), result -> {
            if (callbackId.isEmpty()) {
                return;
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("responseId", callbackId);
            response.put("responseData", result);
            dispatchMessage(response);
        });
    }

    private void dispatchMessage(Map<String, Object> message) {
        if (webView == null) {
            return;
        }
        String script = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + GsonUtils.toJson(message) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> webView.evaluateJavascript(script, null));
        }
    }

    public final class NativePort {
        @JavascriptInterface
        public void postMessage(String json) {
            mainHandler.post(() -> receiveMessage(json));
        }
    }
}
