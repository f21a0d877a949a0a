/*
 * Answer object passed to WebViewClient.onReceivedHttpAuthRequest, answered by proceed with two
 * strings or by cancel.
 */
package com.tencent.smtt.export.external.interfaces;

public interface HttpAuthHandler {
    void cancel();

    void proceed(String str, String str2);

    boolean useHttpAuthUsernamePassword();
}
