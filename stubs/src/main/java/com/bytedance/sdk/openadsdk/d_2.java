// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// An error of the SDK: a code and a message.
package com.bytedance.sdk.openadsdk;

public abstract class d_2 {
    public abstract int getCode();

    public abstract String getMsg();
}
