package com.lorradex.manager;

/**
 * The SDK's name and the theme it shows ads in (0 light).
 */
public class SdkConstants {
    public static String sdkName = "csj";
    public static int themeStatus = 0;
}
