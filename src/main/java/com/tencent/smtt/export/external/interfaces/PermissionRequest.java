/*
 * Two-way answer, allow or cancel; WebViewClient.onReceivedSslError passes one with each
 * SslErrorInfo.
 */
package com.tencent.smtt.export.external.interfaces;

public interface PermissionRequest {
    void allow();

    void cancel();
}
