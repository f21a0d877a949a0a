/*
 * Callbacks through which FileDownloader reports a file download's start, progress, success and
 * error.
 */
package com.prisazo.commonbusiness.cache.download;

public interface DownloadListener {

    void onPrepare(DownloadTask task);

    void onProgress(DownloadTask task);

    void onSuccess(DownloadTask task);

    void onError(DownloadTask task);

}
