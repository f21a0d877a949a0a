// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
// The EventBus message that carries a renderer state change, under the name the project imports.
package event;

import model.CastEvent;

public class CastEventMessage {

    private final CastEvent event;

    public CastEventMessage(CastEvent event) {
        this.event = event;
    }

    public CastEvent getEvent() {
        return event;
    }
}
