package com.prisazo.event;

/**
 * Asks the main screen to switch to the tab at the given position.
 */
public class SwitchSimpleFragment {
    private final int position;

    public SwitchSimpleFragment(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
