// Stand-in for the Pangle (CSJ) open ad SDK API, com.bykv.vk.openvk, which no registry serves.
// The value set a plug-in builds for the SDK.
package com.bykv.vk.openvk.api.proto;

public interface PluginValueSet extends ValueSet {
}
