package callback;

/**
 * Told whether the device is connected each time the connection changes.
 */
public interface NetworkStateListener {
    void onNetworkChanged(boolean connected);
}
