/*
 * Outcome callback paired with an EventListener in addListenerWithCallback; each outcome carries
 * an optional JSON result.
 */
package app.tracking;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionCallback {
    void onSuccess(@Nullable JSONObject result);

    void onFailure(@Nullable JSONObject result);

    void onTimeout(@Nullable JSONObject result);
}
