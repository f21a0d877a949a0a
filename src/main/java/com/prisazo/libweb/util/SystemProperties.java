/*
 * Reads an Android system property by reflectively calling the hidden SystemProperties.get(key,
 * default) with an empty default, and returns null if the call fails.
 */
package com.prisazo.libweb.util;

import java.lang.reflect.Method;

public class SystemProperties {

    public static String getSystemProperty(String key) {
        String result = null;
        try {
            Class<?> K = Class.forName("android.os.SystemProperties");
            Method m = K.getDeclaredMethod("get", new Class[]{String.class, String.class});
            // get is static, so the receiver argument passed to invoke is ignored.
            result = (String) m.invoke(K, new Object[]{key, ""});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
