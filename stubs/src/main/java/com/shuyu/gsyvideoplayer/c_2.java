// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): the shared player manager's statics under the obfuscated names
// the project calls: B backFromWindowFull, D instance, F onPause, H onResume, I releaseAllVideos.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class c_2 {

    public static boolean B(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    public static GSYVideoManager D() {
        return GSYVideoManager.instance();
    }

    public static void F() {
        GSYVideoManager.onPause();
    }

    public static void H(boolean seek) {
        GSYVideoManager.onResume(seek);
    }

    public static void I() {
        GSYVideoManager.releaseAllVideos();
    }
}
