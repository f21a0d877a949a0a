// Stand-in for M3U8Downloader's OnDeleteTaskListener (no published artifact).
package jaygoo.library.m3u8downloader;

public interface OnDeleteTaskListener {
    void onStart();

    void onSuccess();

    void onFail();

    void onError(Throwable throwable);
}
