/*
 * Constants for the adapter; KsAdapter returns sdkVersion when asked for function id 8101.
 */
package adapter.bridge;

public final class BuildInfo {
    public final static boolean debug = false;
    public final static String platformPackage = "com.bytedance.msdk.adapter.ks";
    public final static String sdkVersion  = "4.12.20.1.0";
    public final static String buildType   = "release";
}
