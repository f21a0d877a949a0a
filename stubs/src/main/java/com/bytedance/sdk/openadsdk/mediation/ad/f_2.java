// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// Mediation info handed along with a native ad's view registration.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface f_2 {
}
