// Stand-in for M3U8Downloader's M3U8DownloaderConfig (no published artifact); obfuscated names as
// the project calls them: a(context) builds, j save dir, g connect timeout, i read timeout,
// k thread count, h debug mode.
package jaygoo.library.m3u8downloader;

import android.content.Context;

public class M3U8DownloaderConfig {

    static String saveDir;
    static int connTimeout = 10_000;
    static int readTimeout = 10_000;
    static int threadCount = 3;
    static boolean debug;

    private M3U8DownloaderConfig() {
    }

    public static M3U8DownloaderConfig a(Context context) {
        if (saveDir == null) {
            saveDir = context.getFilesDir().getAbsolutePath() + "/m3u8";
        }
        return new M3U8DownloaderConfig();
    }

    public M3U8DownloaderConfig j(String dir) {
        saveDir = dir;
        return this;
    }

    public M3U8DownloaderConfig g(int millis) {
        connTimeout = millis;
        return this;
    }

    public M3U8DownloaderConfig i(int millis) {
        readTimeout = millis;
        return this;
    }

    public M3U8DownloaderConfig k(int count) {
        threadCount = count;
        return this;
    }

    public M3U8DownloaderConfig h(boolean debugMode) {
        debug = debugMode;
        return this;
    }
}
