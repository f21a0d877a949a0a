/*
 * Exposes a device id and a user id, either of which may be null.
 */
package app.tracking;

import androidx.annotation.Nullable;

public interface IdentifierPair {
    @Nullable
    public String getDeviceId();

    @Nullable
    public String getUserId();
}
