package com.bytedance.msdk.adapter.gdt;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.msdk.adapter.gdt";
    public static final String d = "4.670.1540.0";
}
