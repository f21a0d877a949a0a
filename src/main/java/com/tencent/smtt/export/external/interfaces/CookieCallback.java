/*
 * One callback that takes a cookie string with its secure and httpOnly flags;
 * WebChromeClient.onCookieCallbackRequested receives it.
 */
package com.tencent.smtt.export.external.interfaces;

public interface CookieCallback {
    void onCookieSet(String cookie, boolean secure, boolean httpOnly);
}
