// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// Privacy switches of the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class e_2 {
    public boolean b() {
        return false;
    }

    public boolean e() {
        return false;
    }
}
