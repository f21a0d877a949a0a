package com.prisazo.lyhxq;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.UNIA317E51";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prisazo";
  public static final int VERSION_CODE = 50201;
  public static final String VERSION_NAME = "5.2.1";
}
