/*
 * Registered through addEventListener or addListenerWithCallback. onEvent receives an event's uri
 * and nullable params, and onSession receives session details.
 */
package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEvent(@NonNull String uri , @Nullable JSONObject params);
    void onSession(@NonNull String sessionId , @NonNull String instanceId , String eventType,long throwable, long size,String replacement);
}
