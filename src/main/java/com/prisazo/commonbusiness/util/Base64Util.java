/*
 * Converts strings to and from Base64 with Android's DEFAULT flags, turning text into bytes with
 * the platform default charset.
 */
package com.prisazo.commonbusiness.util;

import android.util.Base64;

public class Base64Util {

    /**
     * 解码
     */
    public static String decodeBase64(String s) {
        return new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
    }

    /**
     * 编码
     */
    public static String encodeBase64(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }
}
