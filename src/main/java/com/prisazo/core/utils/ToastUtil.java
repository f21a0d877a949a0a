/*
 * Shows a short toast using the application context from AppContext, so callers need no Context.
 */
package com.prisazo.core.utils;

import android.widget.Toast;

import app.context.AppContext;

public class ToastUtil {
    private ToastUtil() {
    }


    public static void show2(String msg) {
        Toast.makeText(AppContext.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }


}
