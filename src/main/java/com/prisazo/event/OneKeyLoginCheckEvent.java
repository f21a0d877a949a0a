/*
 * Event carrying a public, mutable isChecked flag.
 */
package com.prisazo.event;

public class OneKeyLoginCheckEvent {

    public boolean isChecked;

    public OneKeyLoginCheckEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
