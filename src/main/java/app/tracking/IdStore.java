/*
 * Get and set pair for one id: setId takes a non-null value, and getId may return null.
 */
package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IdStore {
    void setId(@NonNull String id);
    @Nullable
    String getId();
}
