// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// Per-network extras of an ad request, built with j_2.b_2.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public final Map<String, Object> extras = new HashMap<>();

    public static class b_2 {
        private final j_2 slot = new j_2();

        public b_2 d(String key, Object value) {
            slot.extras.put(key, value);
            return this;
        }

        public j_2 a() {
            return slot;
        }
    }
}
