/*
 * Delivers an id from fetchIdAsync or setIdListener, wrapped in an IdResult whose value may be
 * null. onResult may be called on any thread.
 */
package app.tracking;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IdCallback {
    @AnyThread
    void onResult(@NonNull IdResult result);
    final class IdResult {
        @Nullable
        public final String value;
        public IdResult(@Nullable String value) {
            this.value = value;
        }
    }
}
