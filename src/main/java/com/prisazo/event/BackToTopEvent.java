/*
 * Carries no data, so subscribers act on the event type alone.
 */
package com.prisazo.event;

public class BackToTopEvent {
    //回到顶部的消息
    public BackToTopEvent() {
    }
}
