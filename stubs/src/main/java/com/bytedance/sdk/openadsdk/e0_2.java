// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// A loaded full-screen video ad; the stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface e0_2 {
    interface a_2 {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    void setFullScreenVideoAdInteractionListener(a_2 listener);

    void showFullScreenVideoAd(Activity activity);
}
