// Stand-in for Cling (org.fourthline.cling, not served): UPnP/DLNA types the casting code uses; no network discovery runs here.
// One resource (URL) of a DIDL item, with its protocol info.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class Res {

    private final String mimeType;
    private final Long size;
    private String duration;
    private final Long bitrate;
    private String resolution;
    private final String value;

    public Res(String mimeType, Long size, String duration, Long bitrate, String value) {
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.bitrate = bitrate;
        this.value = value;
    }

    public Res(MimeType mimeType, Long size, String value) {
        this(mimeType == null ? null : mimeType.toString(), size, null, null, value);
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDuration() {
        return duration;
    }

    public String getResolution() {
        return resolution;
    }

    public String getValue() {
        return value;
    }
}
