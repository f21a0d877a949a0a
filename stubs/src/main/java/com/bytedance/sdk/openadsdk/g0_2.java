// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// An image of an ad.
package com.bytedance.sdk.openadsdk;

public abstract class g0_2 {
    public abstract int getWidth();

    public abstract int getHeight();

    public abstract String getImageUrl();

    public abstract boolean isValid();

    public abstract double getDuration();
}
