/*
 * Callback passed to requestData; the batch result it receives may be null.
 */
package app.tracking;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface BatchCallback {
    void onBatch(@Nullable JSONObject result);
    void onDelay(long size);
    void onFlush();

}
