package util;

/**
 * Starts a StringBuilder with the given text.
 */
public class StringUtil {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
