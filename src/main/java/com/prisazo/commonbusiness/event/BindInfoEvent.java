/*
 * Event type with no fields or data; it carries nothing beyond its class.
 */
package com.prisazo.commonbusiness.event;

public class BindInfoEvent {

    public BindInfoEvent() {
    }
}
