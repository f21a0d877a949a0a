// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
package com.yanbo.lib_screen;

import android.content.Context;

public class ScreenLib {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
