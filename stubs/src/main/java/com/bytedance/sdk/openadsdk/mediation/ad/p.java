// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// View-binding listener of the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface p {
}
