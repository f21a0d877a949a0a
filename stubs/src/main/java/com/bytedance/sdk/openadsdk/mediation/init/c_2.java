// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// Mediation settings, built with c_2.b_2.
package com.bytedance.sdk.openadsdk.mediation.init;

public class c_2 {
    public static class b_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
