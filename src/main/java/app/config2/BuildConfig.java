package app.config2;

/**
 * Build configuration utility class
 * Provides various compile-time environment variables
 */
public final class BuildConfig {
    // Build type: debug or release
    public static final boolean DEBUG = false;
    
    // Library package name
    public static final String LIBRARY_PACKAGE_NAME = "com.cj.sg.lib_ad";
    
    // Build type: release
    public static final String BUILD_TYPE = "release";
}
