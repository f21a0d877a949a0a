/*
 * Sink installed through setEventSink or addEventSink. Each method gets a long and a non-null
 * string, and two of them also get an optional JSON object.
 */
package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventRecorder {
    void recordEvent(long headers, @NonNull String header);
    void recordEventParams(long headers, @NonNull String msg, @Nullable JSONObject errorMessage);
    void recordEventExtra(long headers, @NonNull String msg, @Nullable JSONObject extra);

}
