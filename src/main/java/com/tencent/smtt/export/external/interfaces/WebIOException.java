/*
 * Abstract IOException base; every subclass is built with a message and a cause.
 * WebSocketListener.onFailure receives one.
 */
package com.tencent.smtt.export.external.interfaces;

import java.io.IOException;

public abstract class WebIOException extends IOException {
    protected WebIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
