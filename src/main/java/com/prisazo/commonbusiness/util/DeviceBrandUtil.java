/*
 * Identifies the device maker by comparing Build.BRAND, ignoring case, with one or two brand
 * strings per check. A null BRAND makes every check return false. Nothing is cached, so each call
 * reads the platform value again.
 */
package com.prisazo.commonbusiness.util;

import android.os.Build;

public class DeviceBrandUtil {

    /**
     * 判断手机是否为华为
     */
    public static boolean isHuawei() {
        if (Build.BRAND == null) {
            return false;
        } else {
            // Two brand names are accepted, e.g. a BRAND of "HONOR" also returns true.
            return Build.BRAND.equalsIgnoreCase("huawei")
                    || Build.BRAND.equalsIgnoreCase("honor");
        }
    }

    /**
     * 判断手机是否为小米
     */
    public static boolean isXiaomi() {
        if (Build.BRAND == null){
            return false;
        }else {
            // Both brand names are accepted here, so a BRAND of "Redmi" returns true as well.
            return Build.BRAND.equalsIgnoreCase("xiaomi")
                    || Build.BRAND.equalsIgnoreCase("redmi");
        }
    }

    /**
     * 判断手机是否为OPPO
     */
    public static boolean isOppo() {
        if (Build.BRAND == null){
            return false;
        }else {
            // Case-insensitive, so "OPPO" and "oppo" both match.
            return Build.BRAND.equalsIgnoreCase("oppo");
        }
    }

    /**
     * 判断手机是否为vivo
     */
    public static boolean isVivo() {
        if (Build.BRAND == null){
            return false;
        }else {
            return Build.BRAND.equalsIgnoreCase("vivo");
        }
    }

    /**
     * 判断手机是否为魅族
     */
    public static boolean isMeizu() {
        if (Build.BRAND == null){
            return false;
        }else {
            return Build.BRAND.equalsIgnoreCase("meizu");
        }
    }

    /**
     * 判断手机是否为三星
     */
    public static boolean isSamsung() {
        if (Build.BRAND == null){
            return false;
        }else {
            return Build.BRAND.equalsIgnoreCase("samsung");
        }
    }

    /**
     * 判断手机是否为一加
     */
    public static boolean isOnePlus() {
        if (Build.BRAND == null){
            return false;
        }else {
            return Build.BRAND.equalsIgnoreCase("oneplus");
        }
    }

    /**
     * Same null guard and case-insensitive match as the other checks, for a single brand string.
     */
    public static boolean isSmartisan () {
        if (Build.BRAND == null){
            return false;
        }else {
            return Build.BRAND.equalsIgnoreCase("smartisan");
        }
    }

    /**
     * Matches only the exact brand string, ignoring case.
     */
    public static boolean isLetv(){
        if (Build.BRAND == null){
            return false;
        }else {
            return Build.BRAND.equalsIgnoreCase("letv");
        }
    }
}
