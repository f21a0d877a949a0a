/*
 * Event carrying a public, mutable isShow flag for subscribers to read.
 */
package com.prisazo.event;

public class ShowGoToTopEvent {
    //回到顶部的消息
    public boolean isShow;

    public ShowGoToTopEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
