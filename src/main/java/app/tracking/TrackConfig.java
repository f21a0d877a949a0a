package app.tracking;

/**
 * The app's tracking start options (App.initAdSdk).
 */
public class TrackConfig extends InitConfig {
    public TrackConfig(String appId, String channel) {
        super(appId, channel);
    }
}
