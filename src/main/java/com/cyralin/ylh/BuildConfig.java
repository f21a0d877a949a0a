package com.cyralin.ylh;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyralin.ylh";
  public static final String BUILD_TYPE = "release";
}
