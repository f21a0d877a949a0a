// Stand-in for M3U8Downloader's OnM3U8DownloadListener (no published artifact).
package jaygoo.library.m3u8downloader;

import jaygoo.library.m3u8downloader.bean.M3U8Task;

public class OnM3U8DownloadListener {

    public void onDownloadError(M3U8Task task, Throwable error) {
    }

    public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
    }

    public void onDownloadPause(M3U8Task task) {
    }

    public void onDownloadPending(M3U8Task task) {
    }

    public void onDownloadPrepare(M3U8Task task) {
    }

    public void onDownloadProgress(M3U8Task task) {
    }

    public void onDownloadSuccess(M3U8Task task) {
    }
}
