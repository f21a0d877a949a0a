/*
 * Converts between millisecond durations and clock-style strings. formatDuration keeps one
 * StringBuilder and Formatter per instance and reuses them, so concurrent calls on one instance
 * share that buffer. parseDuration is static and accepts mm:ss or a bare second count below one
 * hour.
 */
package app.time;

import java.util.Formatter;
import java.util.Locale;

public class TimeFormatter {
    private StringBuilder formatBuilder;
    private Formatter formatter;

    public String formatDuration(int ms) {
        if (formatBuilder == null) formatBuilder = new StringBuilder();

        if (formatter == null) {
            formatter = new Formatter(formatBuilder, Locale.getDefault());
        }

        int totalSeconds = ms / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Formatter appends to the shared builder, so the builder is cleared on each call; without
        // this, earlier output would prefix the result.
        formatBuilder.setLength(0);

        // Example: 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, printed "1:02:05";
        // 65,000 ms has no hours and prints "01:05".
        return hours > 0
                ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    public static long parseDuration(String timeStr) {
        if (timeStr == null || timeStr.trim().isEmpty()) {
            throw new IllegalArgumentException("Input cannot be null or empty");
        }

        timeStr = timeStr.trim();

        if (timeStr.contains(":")) {
            // split drops trailing empty strings, so "5:" yields one part and is rejected here;
            // "1:2:3" also fails because it has three parts.
            String[] parts = timeStr.split(":");

            if (parts.length != 2) {
                throw new IllegalArgumentException("Invalid time format: " + timeStr);
            }

            // Not wrapped in try: a non-numeric part, as in ":5", throws NumberFormatException,
            // which is itself an IllegalArgumentException.
            int minutes = Integer.parseInt(parts[0]);
            int seconds = Integer.parseInt(parts[1]);

            if (minutes < 0 || minutes > 59 || seconds < 0 || seconds > 59) {
                throw new IllegalArgumentException("Time out of range (00:00 ～ 59:59): " + timeStr);
            }

            // For example, "12:34" gives (720 + 34) * 1000 = 754000 ms.
            return (minutes * 60L + seconds) * 1000L;

        } else {
            try {
                int seconds = Integer.parseInt(timeStr);

                if (seconds < 0 || seconds > 3599) {
                    // Thrown inside the try but not caught, because the handler only catches
                    // NumberFormatException.
                    throw new IllegalArgumentException("Seconds out of range (0 ～ 3599): " + timeStr);
                }

                return seconds * 1000L;

            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Invalid number format: " + timeStr, e);
            }
        }
    }
}
