/*
 * Reads the default display's metrics through WindowManager and scales sizes designed for a
 * 1280x720 screen to the actual screen size. A null context yields 0, or null from
 * getDisplayMetrics, rather than throwing.
 */
package com.prisazo.libweb.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtils {

    //获取屏幕像素密度
    public static float getDensity(Context context) {
        if (context == null) {
            return 0f;
        }
        DisplayMetrics metrics = getDisplayMetrics(context);
        if (metrics == null) {
            return 0;
        }
        return metrics.density;
    }

    //获取 DisplayMetrics
    public static DisplayMetrics getDisplayMetrics(Context context) {
        if (context == null) {
            return null;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics dm = getDisplayMetrics(context);
        if (dm == null) {
            return 0;
        }
        return dm.heightPixels;
    }

    //缩放高度 以720P为基准
    public static int scaleHeight(int dimen, Context context) {
        // Zero or negative sizes return 0 before the display is queried.
        if (dimen <= 0) {
            return 0;
        }
        int height = getScreenHeight(context);
        if (height <= 0) {
            return 0;
        }
        // Multiplies before dividing to keep precision, and the result is then truncated. For
        // example, a height of 1080 with dimen 40 gives 60, and dimen 25 gives 37 because 37.5 is
        // cut.
        return height * dimen / 720;
    }

    //缩放宽度  以1280为基准
    public static int scaleWidth(int dimen, Context context) {
        if (dimen <= 0) {
            return 0;
        }

        int width = getScreenWidth(context);
        if (width <= 0) {
            return 0;
        }
        // For example, a width of 1920 with dimen 100 gives 150.
        return width * dimen / 1280;
    }

    public static int getScreenWidth(Context ctx) {
        if (ctx == null) {
            return 0;
        }

        DisplayMetrics dm = getDisplayMetrics(ctx);
        return dm.widthPixels;
    }


}
