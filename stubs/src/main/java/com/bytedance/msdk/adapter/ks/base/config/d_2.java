// Stand-in for the base classes of GroMore's Kuaishou adapter (com.bytedance.msdk.adapter.ks.base), part of
// the Pangle/GroMore ad SDK, which no registry serves; the obfuscated names are the ones the project calls.
// The slot settings of one ad load.
package com.bytedance.msdk.adapter.ks.base.config;

public class d_2 {
}
