// Stand-in for the RangersAppLog (DataRangers) analytics SDK, com.bytedance.applog, which no registry
// serves; the obfuscated names are the ones the project calls.
// Switches the SDK's debug logging.
package com.bytedance.applog.log;

public class DebugLog {
    private static volatile boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
