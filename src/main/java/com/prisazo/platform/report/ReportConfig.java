/*
 * Compile-time build constants for the report package; being static final, they are inlined into
 * the classes that read them.
 */
package com.prisazo.platform.report;

/**
 * 构建配置常量
 */
public final class ReportConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.prisazo.platform.report";
  public static final String BUILD_TYPE = "release";
}
