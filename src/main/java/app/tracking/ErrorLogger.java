/*
 * Receives a report message with an optional throwable that may be null.
 */
package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorLogger {
    void log(@NonNull String reportMessage, @Nullable Throwable throwable);
}
