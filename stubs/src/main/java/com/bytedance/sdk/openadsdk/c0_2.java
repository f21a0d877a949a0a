// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// A loaded draw (vertical video) feed ad. The stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;

public interface c0_2 extends d0_2 {
    interface a_2 {
    }

    default void setCanInterruptVideoPlay(boolean canInterrupt) { }

    default void setDrawVideoListener(a_2 listener) { }

    default void setPauseIcon(Bitmap bitmap, int size) { }
}
