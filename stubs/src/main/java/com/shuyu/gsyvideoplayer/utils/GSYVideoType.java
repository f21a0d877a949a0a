// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): global video settings (show type, hardware decoding, render type).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int TEXTURE = 0;

    private static int renderType = TEXTURE;

    public static void setShowType(int type) {
    }

    public static void enableMediaCodec() {
    }

    public static void disableMediaCodec() {
    }

    public static int getRenderType() {
        return renderType;
    }
}
