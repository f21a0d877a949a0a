/*
 * Event carrying one final url string, fixed at construction.
 */
package com.prisazo.event;

public class MainSwitchEvent {

    public final String url;

    public MainSwitchEvent(String url) {
        this.url = url;
    }
}
