/*
 * Event carrying a public, mutable int position.
 */
package com.prisazo.event;

public class PlayPositionChangeEvent {
    public int position;

    public PlayPositionChangeEvent(int position) {
        this.position = position;
    }
}
