package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks for the results of sends.
 */
public interface ReportCallback {
     void onSend(boolean success, @NonNull JSONObject data);
     /**
      * The only method here that is declared to throw JSONException.
      */
     void onBatchSend(boolean success, @Nullable String error, @NonNull String pageTitle, @NonNull String pagePath, @NonNull String objectType, @NonNull String event, @NonNull String objectId) throws JSONException;
     void onAbInfo(@NonNull String source, @NonNull String data, @NonNull String event);
     void onError(@NonNull String error, @NonNull String retryCount);
     /**
      * The response is null when no body is available.
      */
     void onResponse(boolean isSuccess, @Nullable JSONObject response);
}
