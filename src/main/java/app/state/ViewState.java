/*
 * Mutable bag of view flags and counters, read and written through plain getters and setters.
 * Fields are not linked to each other and nothing is checked, so any int, including a negative
 * one, is stored as given.
 */
package app.state;

public class ViewState {
    private int position = 0;
    /**
     * Mode is the only int field here that does not start at 0.
     */
    private int mode=1;
    private int offset=0;
    private boolean enabled=true;
    private boolean loading=false;

    public int getPosition() {
        return position;
    }
    public int getMode(){return mode;};
    public int getOffset(){return offset;};
    public boolean isLoading(){return loading;}
    public boolean isEnabled(){return enabled;}

    public void setPosition(int position) {
        this.position = position;
    }
    public void setLoading(boolean loading){
        this.loading=loading;
    }
    public void setMode(int mode){
        this.mode=mode;
    }
    public void setEnabled(boolean enabled){
        this.enabled=enabled;
    }
    public void setOffset(int offset){this.offset=offset;}
}
