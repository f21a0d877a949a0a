// Stand-in for Cling (org.fourthline.cling, not served): UPnP/DLNA types the casting code uses; no network discovery runs here.
package org.fourthline.cling.model.meta;

public abstract class Device {

    private final DeviceDetails details;

    protected Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public String getDisplayString() {
        return details == null ? getClass().getSimpleName() : details.getFriendlyName();
    }
}
