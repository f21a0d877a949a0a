package com.prisazo.lyhxq.jiguang.baselibrary;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Colours the status bar of a window.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
