/*
 * Mutable holder for a response, which a client can return from shouldInterceptRequest or receive
 * in onReceivedResponse. It holds a MIME type, encoding, status code, reason phrase, header map
 * and body stream. Values come in through constructors or setters and are read back exactly as
 * stored; nothing is validated or copied.
 */
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;
import java.util.Map;

public class WebResourceResponse {
    private InputStream data;
    private String encoding;
    private String mimeType;
    private int statusCode;
    private String reasonPhrase;
    private Map<String, String> responseHeaders;

    /**
     * Leaves every reference field null and statusCode at 0.
     */
    public WebResourceResponse() {
    }

    /**
     * Status code stays 0, and reason phrase and headers stay null. The body goes in through
     * setData, so a subclass override of setData also runs during construction.
     */
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        setData(data);
    }

    /**
     * Runs the three-argument constructor first, then sets status and reason together, then the
     * headers. For example, (type, enc, 200, "OK", headers, stream) leaves all six fields set.
     */
    public WebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        this(mimeType, encoding, data);
        setStatusAndReasonPhrase(statusCode, reasonPhrase);
        setResponseHeaders(responseHeaders);
    }

    /**
     * Returns the stream itself, so reading it advances the same stream that every later caller
     * gets.
     */
    public InputStream getData() {
        return this.data;
    }

    public String getEncoding() {
        return this.encoding;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getReasonPhrase() {
        return this.reasonPhrase;
    }

    /**
     * Returns the stored map, not a copy, so changes made through it change this response.
     */
    public Map<String, String> getResponseHeaders() {
        return this.responseHeaders;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public void setData(InputStream data) {
        this.data = data;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    /**
     * Status and reason phrase are only ever set together; neither has its own setter.
     */
    public void setStatusAndReasonPhrase(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }
}
