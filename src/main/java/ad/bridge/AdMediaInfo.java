/*
 * Read-only accessors for an ad's slot id, skippability, volume and extras.
 */
package ad.bridge;

import java.util.Map;

public interface AdMediaInfo {
    Map<String, Object> getExtraMap();

    String getSlotId();

    boolean isSkippable();

    float getVolume();
}
