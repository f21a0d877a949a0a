package com.prisazo.commonbusiness.network.util;

/**
 * Enum representing the types of network connections that can be monitored.
 */
public enum NetworkType {

    /**
     * Represents a WiFi network connection.
     */
    WIFI,

    /**
     * Represents a cellular network connection.
     */
    CELLULAR,

    /**
     * Represents the absence of a network connection.
     */
    NONE
}
