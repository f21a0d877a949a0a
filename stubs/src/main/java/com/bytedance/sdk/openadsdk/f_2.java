// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// Listeners the host reaches by action code (see the project's ActionRouter and CommandRouter).
package com.bytedance.sdk.openadsdk;

public interface f_2 {
    interface a_2 {
        void a(Object ad);

        void b(Object ad);

        void c(Object ad, int click);
    }

    interface b_2 {
        void a(Object ad);

        void b();

        void c();
    }
}
