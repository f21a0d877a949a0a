/*
 * Fixed build constants for this module: release build, debug off.
 */
package com.hms.hw;

public final class HmsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hms.hw";
  public static final String BUILD_TYPE = "release";
}
