package com.prisazo.commonbusiness.network.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Network monitor annotation used to denote methods that should be invoked
 * based on the network status changes. The filter specifies which types of
 * network events the method is interested in.
 */
@Retention(RetentionPolicy.RUNTIME) // The annotation is available at runtime
@Target({ElementType.METHOD}) // This annotation can be applied to methods
public @interface NetWorkMonitor {
    /**
     * Defines the types of network events to be monitored.
     * Default is to monitor all possible types of networks.
     *
     * @return An array of NetworkType enum values.
     */
    NetworkType[] monitorFilter() default {NetworkType.CELLULAR, NetworkType.WIFI, NetworkType.NONE};
}
