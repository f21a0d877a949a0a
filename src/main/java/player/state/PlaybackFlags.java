package player.state;

/**
 * No setter checks its input, so any int level is accepted.
 */
public class PlaybackFlags {
    private int level;
    private boolean visible;
    private boolean locked;

    /**
     * The parameter order is visible, locked, level, which differs from the field order. Swapping
     * the two booleans still compiles.
     */
    public PlaybackFlags(boolean visible, boolean locked, int level) {
        this.visible = visible;
        this.locked = locked;
        this.level = level;
    }

    /**
     * @return the level
     */
    public int getLevel() {
        return level;
    }

    /**
     * @return the locked
     */
    public boolean getLocked() {
        return locked;
    }

    /**
     * @return the visible
     */
    public boolean getVisible() {
        return visible;
    }

    /**
     * @param level the level to set
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * @param locked the locked to set
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * @param visible the visible to set
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
