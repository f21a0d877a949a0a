// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// An ad request (slot id, count, sizes, options), built with b_2.b_3.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.j_2;

public class b_2 {
    public String codeId;
    public int adCount = 1;
    public boolean supportDeepLink;
    public int orientation;
    public t_2 loadType = t_2.LOAD;
    public int expressWidth;
    public int expressHeight;
    public int imageWidth;
    public int imageHeight;
    public boolean expressAd;
    public j_2 mediationSlot;

    public static class b_3 {
        private final b_2 slot = new b_2();

        public b_3 g(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public b_3 b(int count) {
            slot.adCount = count;
            return this;
        }

        public b_3 u(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public b_3 q(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public b_3 d(t_2 loadType) {
            slot.loadType = loadType;
            return this;
        }

        public b_3 i(int width, int height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public b_3 l(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public b_3 y() {
            slot.expressAd = true;
            return this;
        }

        public b_3 o(j_2 mediationSlot) {
            slot.mediationSlot = mediationSlot;
            return this;
        }

        public b_2 a() {
            return slot;
        }
    }
}
