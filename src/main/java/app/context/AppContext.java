/*
 * Static holder for the Application and app-wide flags, with shortcuts to the activity tracker.
 * init must run first, because getContext and getApplication return null until then. The debug
 * argument of init only switches logging. isTestMode instead reads the separate debugMode flag,
 * which is set by setDebugMode, or a TV check.
 */
package app.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.prisazo.core.activity.ActivityTracker;
import com.prisazo.core.utils.AppInfoUtils;
import com.prisazo.core.utils.DeviceTypeUtils;
import com.prisazo.core.utils.PrisazoLog;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.core.utils.KeyValueStore;

public class AppContext {

    private static Application application = null;
    /**
     * Defaults to PHONE and changes only through setDeviceType.
     */
    private static DeviceTypeUtils.DeviceType deviceType = DeviceTypeUtils.DeviceType.PHONE;
    private static boolean debugMode = false;
    private AppContext() { }

    public static void init(Application app) {
        init(app, false);
    }

    /**
     * Stores the application first, then registers the tracker and the key-value store. It then
     * enables logging according to debug and obtains the MainHandler instance early.
     */
    public static void init(Application app, boolean debug) {
        application = app;
        ActivityTracker.register(app);
        KeyValueStore.init(app);
        PrisazoLog.setEnabled(debug);
        MainHandler.getInstance();
    }

    public static void finishCurrentActivity() {
        Activity activity = ActivityTracker.getCurrentActivity();
        // When no activity is tracked, nothing happens.
        if (activity != null) {
            activity.finish();
        }
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isSdkInitialized() {
        return PrisazoLog.isEnabled();
    }

    public static void setDeviceType(DeviceTypeUtils.DeviceType deviceType) {
        AppContext.deviceType = deviceType;
    }

    public static DeviceTypeUtils.DeviceType getDeviceType() {
        return deviceType;
    }
    public static boolean isTestMode() {
        // True on a TV or when debugMode was set, whatever init's debug argument was.
        return AppInfoUtils.isTv() || debugMode;
    }
    public static void setDebugMode(boolean debugMode) {
        AppContext.debugMode = debugMode;
    }
    public static void finishAllActivities() {
        ActivityTracker.finishAll();
    }
    public static void finishActivity(Class<?> clazz) {
        ActivityTracker.finishActivity(clazz);
    }
    public static Activity getCurrentActivity() {
        return ActivityTracker.getCurrentActivity();
    }
}
