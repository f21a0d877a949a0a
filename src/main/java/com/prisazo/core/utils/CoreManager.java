package com.prisazo.core.utils;

import java.io.Serializable;

/**
 * Every method is static and there is no state.
 */
public class CoreManager implements Serializable {

    // 加载 native 库
    public static void loadNativeLibrary() {
        // Must run before either native method is called, or the calls throw UnsatisfiedLinkError.
        System.loadLibrary("openshare");
    }

    /**
     * 检查初始化
     * 命名必须符合 JNI 规范
     */
    public static native void checkInit();

    // 生成加密字符串
    public static native String generateEncryptedString();
}
