// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// Dislike handling of an ad.
package com.bytedance.sdk.openadsdk;

public interface r {
    interface a_2 {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
