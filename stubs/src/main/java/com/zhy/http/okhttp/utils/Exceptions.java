// Stand-in for okhttputils' Exceptions (com.zhy:okhttputils is not served).
package com.zhy.http.okhttp.utils;

public class Exceptions {

    public static void illegalArgument(String msg, Object... params) {
        throw new IllegalArgumentException(String.format(msg, params));
    }
}
