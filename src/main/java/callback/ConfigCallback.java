package callback;

import java.util.Map;

import w.Encryptor;

/**
 * Told when the tracking service's remote config failed, loaded or changed.
 */
public abstract class ConfigCallback implements Encryptor {
    public abstract void onConfigFailed(Exception e);

    public abstract void onConfigLoaded(Map<String, String> config, Exception e);

    public abstract void onConfigUpdated(Map<String, String> config, Exception e);
}
