package com.lorradex.settings2;

/**
 * The slot settings of an ad request; AdRequest builds a plain one when none is given.
 */
public class SlotConfig {
    public static class Builder {
        public SlotConfig build() {
            return new SlotConfig();
        }
    }
}
