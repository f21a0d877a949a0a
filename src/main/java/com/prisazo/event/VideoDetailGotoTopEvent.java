/*
 * Event carrying a public, mutable isGotoTop flag for subscribers.
 */
package com.prisazo.event;

public class VideoDetailGotoTopEvent {
    //回到顶部的消息
    public boolean isGotoTop;

    public VideoDetailGotoTopEvent(boolean isGotoTop) {
        this.isGotoTop = isGotoTop;
    }
}
