/*
 * Abstract read-only view of a response. It gives headers both as an ordered entry list and as a
 * name-to-values map, plus cookies, status, reason phrase, content length, MIME type, encoding and
 * a cache flag. Only getTrailers and getCharset have defaults; a subclass must supply every other
 * member. HeaderSet offers the same two header shapes as a separate object. WebSocket listener
 * callbacks receive it.
 */
package com.tencent.smtt.export.external.interfaces;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ResponseData {

    public static abstract class HeaderSet {
        public abstract List<Map.Entry<String, String>> getEntryList();

        public abstract Map<String, List<String>> getHeaderMap();
    }

    /**
     * Unless overridden, returns a fresh empty HashMap on each call, so a caller can add to it
     * without touching any other caller's map.
     */
    public Map<String, List<String>> getTrailers() {
        return new HashMap<>();
    }

    /**
     * The default is an empty string rather than null.
     */
    public String getCharset() {
        return "";
    }

    public abstract List<String> getCookies();

    public abstract long getContentLength();

    public abstract String getEncoding();

    public abstract List<Map.Entry<String, String>> getHeaderEntries();

    public abstract Map<String, List<String>> getHeaders();

    public abstract String getMimeType();

    public abstract String getReasonPhrase();

    public abstract String getRequestUrl();

    public abstract int getStatusCode();

    public abstract boolean isFromCache();
}
