/*
 * Notified with a changed id or header; either value may be null.
 */
package app.tracking;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface DataCallback {
    void onIdChanged(@Nullable String id);
    void onHeaderChanged(@Nullable JSONObject header);
}
