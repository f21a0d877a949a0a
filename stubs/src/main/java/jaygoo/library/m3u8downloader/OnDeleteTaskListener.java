// Stand-in for M3U8Downloader's OnDeleteTaskListener (no published artifact); b() is onFail.
package jaygoo.library.m3u8downloader;

public interface OnDeleteTaskListener {
    void onStart();

    void onSuccess();

    void b();

    void onError(Throwable throwable);
}
