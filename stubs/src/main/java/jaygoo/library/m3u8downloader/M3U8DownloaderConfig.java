// Stand-in for M3U8Downloader's M3U8DownloaderConfig (no published artifact).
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

    public static M3U8DownloaderConfig build(Context context) {
        if (saveDir == null) {
            saveDir = context.getFilesDir().getAbsolutePath() + "/m3u8";
        }
        return new M3U8DownloaderConfig();
    }

    public M3U8DownloaderConfig setSaveDir(String dir) {
        saveDir = dir;
        return this;
    }

    public M3U8DownloaderConfig setConnTimeout(int millis) {
        connTimeout = millis;
        return this;
    }

    public M3U8DownloaderConfig setReadTimeout(int millis) {
        readTimeout = millis;
        return this;
    }

    public M3U8DownloaderConfig setThreadCount(int count) {
        threadCount = count;
        return this;
    }

    public M3U8DownloaderConfig setDebugMode(boolean debugMode) {
        debug = debugMode;
        return this;
    }
}
