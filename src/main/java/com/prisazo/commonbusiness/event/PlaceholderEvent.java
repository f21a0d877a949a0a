/*
 * Event type with no fields or members; only its class identifies it.
 */
package com.prisazo.commonbusiness.event;

public class PlaceholderEvent {
}
