/*
 * Static helpers for screen metrics and unit conversion. Screen size and tablet checks read the
 * default display through the application's WindowManager and ignore their Context argument. The
 * dp/px converters use the given context's density and fall back to the raw value if reading it
 * throws.
 */
package com.prisazo.lyhxq.util.helper;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.prisazo.commonbusiness.base.BaseApp;

import java.lang.reflect.Method;

public class DisplayUtils {
    /**
     * Returns 0 when val cannot be parsed, including when it is null.
     */
    public static float toFloat(String val) {
        float ret = 0;
        try {
            ret = Float.parseFloat(val);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * Loads a class by name, invokes its static method a with the application context and prints
     * the returned string to standard output. Any failure, including the class being absent, is
     * printed and swallowed.
     */
    public static void logDeviceCode(Context context) {
        try {
            Context appContext = context.getApplicationContext();
            Class<?> clazz = Class.forName("com.ellabook.saassdk.AndroidDeviceCode");
            Method method = clazz.getMethod("a", Context.class);
            method.setAccessible(true);
            String s = (String) method.invoke(null, appContext);
            System.out.println("Device Code: " + s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) BaseApp.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // If the window service is null, the metrics stay at their defaults and 0 is returned.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) BaseApp.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    /**
     * Diagonal in inches, from pixels divided by dpi on each axis; 7 inches or more counts as a
     * tablet. Example: 1200 by 1920 pixels at 240 dpi gives 5 and 8 inches, a 9.43-inch diagonal,
     * so true.
     */
    public static boolean isTablet(Context context) {
        Display display = ((WindowManager) BaseApp.getAppContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        return screenInches >= 7.0;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
     * + 0.5, so 28.
     */
    public static int dp2px(Context context, float dpValue) {
        int ret;
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            ret = (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            ret = (int) dpValue;
        }
        return ret;
    }


    /**
     * Same rounding in the other direction: 1080px at density 2.75 gives 392.7 + 0.5, so 393.
     */
    public static int px2dp(Context context, float pxValue) {
        int ret;
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            ret = (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            ret = (int) pxValue;
        }
        return ret;
    }

}
