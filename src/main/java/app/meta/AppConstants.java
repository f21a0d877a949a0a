/*
 * Fixed build metadata: a release build type, debugging off, the package name and a version suffix
 * text.
 */
package app.meta;

public final class AppConstants {
	public static final String BUILD_TYPE="release";
	public static final boolean DEBUG=false;
	public static final String PACKAGE_NAME="shuyu.com.androidvideocache";
	public static final String VERSION_SUFFIX=". Version: 8.1.2";
}
