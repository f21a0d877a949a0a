package com.dr.toup;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.dr.toup";
  public static final String BUILD_TYPE = "release";
}
