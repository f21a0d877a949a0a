/*
 * Classifies the device as TV, PAD or PHONE from the UI mode, the leanback feature and screen
 * size. The TV check runs first, so a large-screen TV still counts as TV. A large or xlarge
 * layout, or a shortest side of at least 600 dp, gives PAD; anything else is PHONE. getDeviceType
 * never returns TABLET or UNKNOWN.
 */
package com.prisazo.core.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * @description 获取设备类型相关内容
 */
public class DeviceTypeUtils {

    /**
     * 判断设备类型
     */
    public static DeviceType getDeviceType(@NonNull Context context) {
        if (isTvDevice(context)) {
            return DeviceType.TV;
        } else if (isNormalOrLargeLayout(context) || isLargeScreen(context)) {
            return DeviceType.PAD;
        } else {
            return DeviceType.PHONE;
        }
    }

    /**
     * 判断是否是平板设备（大屏设备）
     *
     * @param context 上下文对象
     * @return 如果是平板设备则返回 true，否则返回 false
     */
    private static boolean isLargeScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density;
        // Converts pixels to dp and checks the shorter side. For example, 1200 x 1920 px at
        // density 2 is 600 x 960 dp, so the smallest width is 600 and counts as large.
        float screenWidthDp = metrics.widthPixels / density;
        float screenHeightDp = metrics.heightPixels / density;
        float smallestWidthDp = Math.min(screenWidthDp, screenHeightDp);

        return smallestWidthDp >= 600f;
    }

    /**
     * 判断屏幕布局尺寸是否为 large 或 xlarge
     *
     * @param context 上下文对象
     * @return 如果屏幕布局尺寸为 large 或 xlarge 则返回 true，否则返回 false
     */
    private static boolean isNormalOrLargeLayout(Context context) {
        // Masks screenLayout down to its size bits before comparing.
        int layoutSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return layoutSize == Configuration.SCREENLAYOUT_SIZE_LARGE
                || layoutSize == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * 检测设备是否为 TV。
     *
     * @param context 上下文，必须不为 null。
     * @return 如果设备类型为 TV，则返回 true，否则返回 false。
     */
    private static boolean isTvDevice(@NonNull Context context) {
        // 获取系统的 UI 模式管理器
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        // 备用方案：检查是否支持 Leanback
        PackageManager pm = context.getPackageManager();
        // Fallback when the UI mode is not television: a device that declares the leanback feature
        // still counts as TV.
        return pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    private DeviceTypeUtils() {
    }

    public enum DeviceType {
        PHONE,
        PAD,
        TV,
        TABLET,
        UNKNOWN
    }
}
