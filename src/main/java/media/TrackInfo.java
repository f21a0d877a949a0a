package media;

public class TrackInfo {

    /**
     * The no-arg form leaves enabled false, index 0 and label null.
     */
    public TrackInfo() {
    }

    /**
     * label is not set here and stays null until setLabel is called.
     */
    public TrackInfo(boolean enabled, int index) {
        this.enabled = enabled;
        this.index = index;
    }

    private boolean enabled;
    private int index;

    private String label;

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * @return the enabled
     */
    public boolean getEnabled() {
        return enabled;
    }
    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @param index the index to set
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
