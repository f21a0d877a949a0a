// Stand-in for M3U8Downloader's M3U8Task bean (jaygoo m3u8downloader, no published artifact), under
// the obfuscated names the project calls: a() speed text, b() bytes so far, c() the playlist,
// d() progress 0..1, f() state, g() the source URL.
package x5;

public class b_2 {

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
    private volatile a_2 m3u8;

    public b_2(String url) {
        this.url = url;
    }

    /** getFormatSpeed */
    public String a() {
        return speed < 1024 ? speed + "B/s" : (speed / 1024) + "KB/s";
    }

    /** getTotalSize */
    public long b() {
        return totalSize;
    }

    /** getM3U8 */
    public a_2 c() {
        return m3u8;
    }

    /** getProgress */
    public float d() {
        return progress;
    }

    /** getState */
    public int f() {
        return state;
    }

    /** getUrl */
    public String g() {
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

    public void setM3U8(a_2 m3u8) {
        this.m3u8 = m3u8;
    }
}
