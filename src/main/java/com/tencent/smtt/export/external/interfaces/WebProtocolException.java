/*
 * Abstract WebIOException subtype, again built with a message and a cause, so handlers catching
 * WebIOException or IOException also catch it.
 */
package com.tencent.smtt.export.external.interfaces;

public abstract class WebProtocolException extends WebIOException {
    protected WebProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
