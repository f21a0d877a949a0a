/*
 * Empty event, so subscribers act on its type alone.
 */
package com.prisazo.event;

public class MainDataSuccessEvent {
    public MainDataSuccessEvent() {
    }
}
