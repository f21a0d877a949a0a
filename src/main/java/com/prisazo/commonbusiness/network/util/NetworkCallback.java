/*
 * Declares the same callback methods as Android's connectivity callback with the same parameter
 * types, but the constructor and every method throw RuntimeException("Stub!"). So creating an
 * instance fails immediately, and a subclass can only be constructed if that exception is caught.
 */
package com.prisazo.commonbusiness.network.util;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkCallback {
    public NetworkCallback() { throw new RuntimeException("Stub!"); }
    public void onAvailable(Network network) { throw new RuntimeException("Stub!"); }
    public void onLosing(Network network, int maxMsToLive) { throw new RuntimeException("Stub!"); }
    public void onLost(Network network) { throw new RuntimeException("Stub!"); }
    public void onUnavailable() { throw new RuntimeException("Stub!"); }
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) { throw new RuntimeException("Stub!"); }
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) { throw new RuntimeException("Stub!"); }
}
