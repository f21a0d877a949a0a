// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// The app's privacy switches handed to the SDK; every switch defaults to off.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.e_2;

public abstract class a0_2 {
    public String b() {
        return null;
    }

    public String e() {
        return null;
    }

    public e_2 f() {
        return null;
    }

    public boolean h() {
        return false;
    }

    public boolean i() {
        return false;
    }

    public boolean l() {
        return false;
    }

    public boolean m() {
        return false;
    }

    public boolean n() {
        return false;
    }
}
