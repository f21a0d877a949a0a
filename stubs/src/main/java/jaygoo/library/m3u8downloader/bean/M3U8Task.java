// Stand-in for M3U8Downloader's M3U8Task bean (jaygoo m3u8downloader, no published artifact); b(),
// bytes so far, keeps the obfuscated name the project calls.
package jaygoo.library.m3u8downloader.bean;

public class M3U8Task {

    public static final int DEFAULT = 0;
    public static final int PENDING = -1;
    public static final int PREPARE = 1;
    public static final int DOWNLOADING = 2;
    public static final int SUCCESS = 3;
    public static final int ERROR = 4;
    public static final int PAUSE = 5;

    private final String url;
    private volatile int state = DEFAULT;
    private volatile long totalSize;
    private volatile float progress;
    private volatile long speed;
    private volatile M3U8 m3u8;

    public M3U8Task(String url) {
        this.url = url;
    }

    public String getFormatSpeed() {
        return speed < 1024 ? speed + "B/s" : (speed / 1024) + "KB/s";
    }

    /** Bytes saved so far. */
    public long b() {
        return totalSize;
    }

    public M3U8 getM3U8() {
        return m3u8;
    }

    public float getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setM3U8(M3U8 m3u8) {
        this.m3u8 = m3u8;
    }
}
