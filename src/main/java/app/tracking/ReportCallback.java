/*
 * Listener for reporting notifications, registered through setReportCallback or addReportCallback.
 * All ten methods have empty default bodies, so an implementation compiles without writing any of
 * them. onBatchSend is the only method declaring JSONException, so code that invokes it must catch
 * or rethrow that checked exception.
 */
package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface ReportCallback {
     default void onSend(boolean success, @NonNull JSONObject data) {
     }
     default void onBatchSend(boolean success, @Nullable String error, @NonNull String pageTitle, @NonNull String pagePath, @NonNull String objectType, @NonNull String event, @NonNull String objectId) throws JSONException {
     }
     default void onAbInfo(@NonNull String source, @NonNull String data, @NonNull String event) {
     }
     default void onError(@NonNull String error, @NonNull String retryCount) {
     }
     default void onResponse(boolean isSuccess, @Nullable JSONObject response) {
     }

     /**
      * Id and remote-config notifications; a caller overrides the ones it wants.
      */
     default void onValuesChanged(String first, String second) {
     }

     default void onConfigReceived(boolean changed, JSONObject config) {
     }

     default void onGroupInfoReceived(boolean changed, JSONObject groupInfo) {
     }

     default void onIdsLoaded(String first, String second, String third) {
     }

     /**
      * Takes a changed flag first, then the old and new values for each of three ids in turn.
      */
     default void onIdsChanged(boolean changed, String oldFirst, String newFirst, String oldSecond, String newSecond, String oldThird, String newThird) {
     }
}
