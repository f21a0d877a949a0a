package com.prisazo.lyhxq.jiguang.baselibrary;

import android.content.Context;

/**
 * dp to pixel conversions by the display density.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dip2px(context, dp);
    }
}
