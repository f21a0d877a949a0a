/*
 * Classifies Android key codes as a hardware volume key, either up or down, or as the back key.
 */
package com.prisazo.libweb.util;

import android.view.KeyEvent;

public class KeyUtils {

    // 物理 音量键
    public static boolean isVolumeKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN;
    }

    // 物理 返回键
    public static boolean isBackKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

}
