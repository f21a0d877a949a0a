/*
 * Abstract WebSocket API. WebSocketRequest is a chainable builder whose build returns a WebSocket
 * offering connect, send of ByteBuffers, flush, isOpen and close. WebSocketListener declares the
 * event callbacks; each gets the WebSocket, and all but onHandshake also get a ResponseData.
 */
package com.tencent.smtt.export.external.interfaces;

import java.nio.ByteBuffer;
import java.util.HashMap;

public abstract class WebSocket {

    public static abstract class WebSocketRequest {
        /**
         * Frame type codes from 0 to 4: text, binary, ping, pong and close.
         */
        public static final int TYPE_TEXT = 0;
        public static final int TYPE_BINARY = 1;
        public static final int TYPE_PING = 2;
        public static final int TYPE_PONG = 3;
        public static final int TYPE_CLOSE = 4;

        /**
         * Each method from here up to build returns a WebSocketRequest, so calls chain, e.g.
         * setUrl(u).setTimeout(5000).build().
         */
        public abstract WebSocketRequest setUrl(String url);

        public abstract WebSocketRequest setMethod(String method);

        public abstract WebSocketRequest setBody(byte[] body);

        public abstract WebSocketRequest setTimeout(int milliseconds);

        public abstract WebSocketRequest reset();

        public abstract WebSocketRequest addHeader(String key, String value);

        public abstract WebSocketRequest setHeader(String key, String value);

        public abstract WebSocket build();
    }

    /**
     * onOpen and onHandshake default to doing nothing, so a subclass must implement only
     * onBinaryMessage, onClose, onFailure, onPing and onTextMessage.
     */
    public static abstract class WebSocketListener {
        public WebSocketListener() {
        }

        public void onOpen(WebSocket webSocket, ResponseData responseData) {
        }

        /**
         * The binary, ping and text callbacks may throw any Exception; onOpen, onHandshake,
         * onClose and onFailure declare none.
         */
        public abstract void onBinaryMessage(WebSocket webSocket, ResponseData responseData, ByteBuffer byteBuffer) throws Exception;

        public abstract void onClose(WebSocket webSocket, ResponseData responseData);

        public abstract void onFailure(WebSocket webSocket, ResponseData responseData, WebIOException webIOException);

        /**
         * The handshake headers arrive as a HashMap rather than as ResponseData.
         */
        public void onHandshake(WebSocket webSocket, HashMap<String, String> headers) {
        }

        public abstract void onPing(WebSocket webSocket, ResponseData responseData) throws Exception;

        public abstract void onTextMessage(WebSocket webSocket, ResponseData responseData, String text) throws Exception;
    }

    public abstract void close();

    public abstract void connect();

    public abstract void flush();

    public abstract boolean isOpen();

    public abstract void send(ByteBuffer byteBuffer);
}
