// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// Interaction listener holder of the mediation layer.
package com.bytedance.sdk.openadsdk.mediation;

public interface i_2 {
    interface a_2 {
    }
}
