// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// A loaded feed ad. The stand-in never loads one, so every member answers empty.
package com.bytedance.sdk.openadsdk;

public interface d0_2 extends j0_2 {
    interface a_2 {
    }

    interface b_2 {
    }

    interface c_2 {
    }

    default int getAdViewHeight() { return 0; }

    default int getAdViewWidth() { return 0; }

    default a_2 getCustomVideo() { return null; }

    default double getVideoDuration() { return 0; }

    default void setVideoAdListener(b_2 listener) { }

    default void setVideoRewardListener(c_2 listener) { }
}
