package video;

/**
 * The stored state of the M3U8 video downloader ("prisazo_video"); a fresh install starts with
 * no saved downloads.
 */
public class VideoConfig {
    public static String getDefaultValue() {
        return "[]";
    }
}
