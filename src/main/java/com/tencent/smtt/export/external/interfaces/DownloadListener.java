/*
 * Download event sink set through WebView2.setDownloadListener, with separate calls for a download
 * starting, for progress, and for blob contents passed as a byte array.
 */
package com.tencent.smtt.export.external.interfaces;

public interface DownloadListener {
    void onDownloadBlob(String str, String str2, byte[] zArr, String str3, String str4, String str5, long j, String str6, String str7);

    void onDownloadProgress(String str, long j, int i);

    void onDownloadStart(String str, String str2, String str3, String str4, long j);
}
