package util;

/**
 * Checks on strings and on the resource types the app uses (1 video, 2 audio).
 */
public class StrUtil {
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 1;

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isAudio(int resType) {
        return resType == TYPE_AUDIO;
    }

    public static boolean isVideo(int resType) {
        return resType == TYPE_VIDEO;
    }

    public static boolean isVideoType(int resType) {
        return isVideo(resType);
    }

    /**
     * Video history is listed by album.
     */
    public static boolean isAlbumType(int resType) {
        return isVideo(resType);
    }
}
