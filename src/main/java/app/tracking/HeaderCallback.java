/*
 * Deprecated hook that receives a non-null JSON header; it is set through setHeaderCallback.
 */
package app.tracking;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface HeaderCallback {
    void onHeader(@NonNull JSONObject headers);
}
