/*
 * Event carrying a public, mutable isShow flag for subscribers to read.
 */
package com.prisazo.event;

public class VideoDetailShowGoToTopEvent {
    public boolean isShow;

    public VideoDetailShowGoToTopEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
