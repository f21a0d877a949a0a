package com.prisazo.event;

/**
 * Asks the main screen to switch to the tab at the given position.
 */
public class SwitchFragment {
    private final int position;

    public SwitchFragment(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
