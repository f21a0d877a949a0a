/*
 * Mutable container pairing a TransportState, stored as renderer, with a TrackInfo, stored as
 * listener. Both start null and are set and read through plain accessors.
 */
package dlna.holder;

import media.TrackInfo;
import media.TransportState;

public class DlnaHolder {

    private TransportState renderer;
    private TrackInfo listener;


    public TransportState getRenderer() {
        return renderer;
    }

    public TrackInfo getListener() {
        return listener;
    }

    public void setRenderer(TransportState renderer) {
        this.renderer = renderer;
    }

    public void setListener(TrackInfo listener) {
        this.listener = listener;
    }


}
