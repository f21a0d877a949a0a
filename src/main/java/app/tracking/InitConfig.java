package app.tracking;

/**
 * Start options of a tracking service: the app id, channel and name, and the feature switches.
 */
public class InitConfig {
    private final String appId;
    private final String channel;
    private String appName;
    private int uriConfig;
    private boolean abEnable;
    private boolean autoTrackEnabled;
    private boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    /**
     * Turns on the default collection options (auto tracking and auto start).
     */
    public void enableDefaultOptions() {
        this.autoTrackEnabled = true;
        this.autoStart = true;
    }
}
