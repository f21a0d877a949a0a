// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// Download control of a download ad.
package com.bytedance.sdk.openadsdk;

public interface j_2 {
    void cancelDownload();

    void changeDownloadStatus();
}
