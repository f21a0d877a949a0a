// Stand-in for Cling (org.fourthline.cling, not served): UPnP/DLNA types the casting code uses; no network discovery runs here.
// One resource (URL) of a DIDL item, with its protocol info.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class Res {

    public Res(String mimeType, Long size, String duration, Long bitrate, String value) {
    }

    public Res(MimeType mimeType, Long size, String value) {
    }

    public void setDuration(String duration) {
    }

    public void setResolution(String resolution) {
    }
}
