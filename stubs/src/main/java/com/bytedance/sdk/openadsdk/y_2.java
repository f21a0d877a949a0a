// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// Download listener of a native ad.
package com.bytedance.sdk.openadsdk;

public interface y_2 {
}
