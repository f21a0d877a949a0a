// Stand-in for the RangersAppLog (DataRangers) analytics SDK, com.bytedance.applog, which no registry
// serves; the obfuscated names are the ones the project calls.
// Switches the SDK's debug logging; the stand-in logs nothing.
package com.bytedance.applog.log;

public class DebugLog {
    public static void setEnabled(boolean on) {
    }
}
