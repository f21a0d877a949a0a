package com.prisazo.commonbusiness.network.util;

import java.lang.reflect.Method;

/**
 * Represents a method that is to be invoked based on network connectivity changes.
 */
public class NetworkMonitorMethod {

    // The method to be invoked when the network status changes.
    Method method;

    // The object on which the method will be invoked.
    Object target;

    // Filters to specify which types of network events the method is interested in.
    NetworkType[] filter = {NetworkType.CELLULAR, NetworkType.WIFI, NetworkType.NONE};

    /**
     * Gets the method to be invoked.
     *
     * @return the method that responds to network changes.
     */
    public Method getMethod() {
        return method;
    }

    /**
     * Gets the array of network types that this method is interested in.
     *
     * @return an array of NetworkType enums.
     */
    public NetworkType[] getFilter() {
        return filter;
    }

    /**
     * Gets the object on which the method will be invoked.
     *
     * @return the object with the method that responds to network changes.
     */
    public Object getTarget() {
        return target;
    }

    /**
     * Sets the method to be invoked.
     *
     * @param method the method that responds to network changes.
     */
    public void setMethod(Method method) {
        this.method = method;
    }

    /**
     * Sets the array of network types that this method is interested in.
     *
     * @param networkType an array of NetworkType enums.
     */
    public void setFilter(NetworkType[] networkType) {
        // The array is stored as given, not copied. A null filter replaces the default, so code
        // that reads it must handle null.
        this.filter = networkType;
    }

    /**
     * Sets the object on which the method will be invoked.
     *
     * @param target the object with the method that responds to network changes.
     */
    public void setTarget(Object target) {
        this.target = target;
    }

}
