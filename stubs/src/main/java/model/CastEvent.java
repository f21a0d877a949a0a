// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
// A renderer state change (lib_screen's transport state), under the name the project imports.
package model;

public class CastEvent {

    public static final String STATE_TRANSITIONING = "TRANSITIONING";
    public static final String STATE_PLAYING = "PLAYING";
    public static final String STATE_PAUSED = "PAUSED_PLAYBACK";
    public static final String STATE_STOPPED = "STOPPED";

    private final String state;

    public CastEvent(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
