/*
 * Constants naming the application package and marking a non-debug release build.
 */
package com.cyralin.kedaxunfei;

public final class BuildInfo {
  public static final String PACKAGE_NAME = "com.cyralin.kedaxunfei";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
