/*
 * Pairs a Cling device with a retry count that starts at zero.
 */
package dlna.holder;

import org.fourthline.cling.model.meta.Device;

public class DeviceHolder {
    private Device device;
    private int retryCount = 0;
}
