// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): global video settings (show type, hardware decoding, render type).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;

    private static int showType = SCREEN_TYPE_DEFAULT;
    private static boolean mediaCodec;
    private static int renderType = TEXTURE;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }

    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static void disableMediaCodec() {
        mediaCodec = false;
    }

    public static int getRenderType() {
        return renderType;
    }
}
