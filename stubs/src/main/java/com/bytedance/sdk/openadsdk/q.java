// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// The SDK's init settings, built with q.b_2.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.c_2;

public class q {
    public String appId;
    public c_2 mediationConfig;
    public boolean useTextureView;
    public boolean supportMultiProcess;
    public a0_2 customController;
    public boolean debug;
    public boolean useMediation;
    public boolean allowShowNotify = true;

    public static class b_2 {
        private final q config = new q();

        public b_2 c(String appId) {
            config.appId = appId;
            return this;
        }

        public b_2 m(c_2 mediationConfig) {
            config.mediationConfig = mediationConfig;
            return this;
        }

        public b_2 b(boolean useTextureView) {
            config.useTextureView = useTextureView;
            return this;
        }

        public b_2 r(boolean supportMultiProcess) {
            config.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public b_2 f(a0_2 controller) {
            config.customController = controller;
            return this;
        }

        public b_2 h(boolean debug) {
            config.debug = debug;
            return this;
        }

        public b_2 i() {
            config.useMediation = true;
            return this;
        }

        public b_2 o(boolean allowShowNotify) {
            config.allowShowNotify = allowShowNotify;
            return this;
        }

        public q e() {
            return config;
        }
    }
}
