// Stand-in for Cling (org.fourthline.cling, not served): UPnP/DLNA types the casting code uses; no network discovery runs here.
package org.fourthline.cling.model;

public class ModelUtil {

    /** Seconds as H:MM:SS, the UPnP duration format. */
    public static String toTimeString(long seconds) {
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return String.format("%d:%02d:%02d", h, m, s);
    }
}
