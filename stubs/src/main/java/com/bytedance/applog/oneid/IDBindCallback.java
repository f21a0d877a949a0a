// Stand-in for the RangersAppLog (DataRangers) analytics SDK, com.bytedance.applog, which no registry
// serves; the obfuscated names are the ones the project calls.
// Answer of binding the app's ids to a OneID.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
