/*
 * Application class that runs the shared startup for every process. onCreate sets up the app
 * context and device type, loads the native library, then runs initBase. initBase publishes the
 * instance in static fields, tracks activities, starts networking, configures logging, initializes
 * modules and the analytics pre-init, sets a per-process WebView directory and seeds a default
 * video preference. A second phase, initModules, is not started from onCreate; a caller must run
 * it after initBase. The static getters return null until onCreate has run.
 */
package com.prisazo.commonbusiness.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.config.ModuleManager;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.network.util.NetworkManager;
import com.prisazo.commonbusiness.util.ActivityStack;
import com.prisazo.commonbusiness.util.AppPreferences;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.core.utils.CoreManager;
import com.prisazo.core.utils.DeviceTypeUtils;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.umeng.UmengTracker;
import com.google.gson.Gson;

import app.context.AppContext;
import data.store.DatabaseManager;
import io.reactivex.plugins.RxJavaPlugins;
import video.VideoConfig;

public class BaseApp extends MultiDexApplication {

    /**
     * Assigned in initBase, so it is null until onCreate has run.
     */
    public static BaseApp instance;
    public static boolean isForeground;
    public static boolean enabled = true;
    public static boolean isFirstRun = true;
    /**
     * Set when the home popups are to be skipped and when the user closed the pendant.
     */
    public static boolean skipPopup;
    public static boolean pendantClosed;
    private static Context appContext;
    private static Handler mainHandler;

    /**
     * Built on the first call and reused after that; its posts always run on the main thread,
     * whatever thread calls this.
     */
    public static Handler getMainHandler() {
        if (mainHandler ==null){
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Filled once in initModules; later calls keep the first value because it is only fetched
     * while empty.
     */
    public static String deviceId = "";
    private static final String TAG = "BaseApp";


    /**
     * Registered as the lifecycle callback in initBase; getTopActivity reads the current top
     * activity from it.
     */
    private ActivityStack activityTracker = new ActivityStack();
    protected boolean initialized;

    public static boolean isAppDebug;


    // Each non-main process needs its own WebView data directory.
    private void initWebViewSuffix() {
        // WebView.setDataDirectorySuffix exists only from API 28. It must run before any WebView
        // is created in the process, which is why it runs during initBase.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtils.getCurrentProcessName();
            String packageName = AppUtils.getAppPackageName();
           // The main process is named after the package and keeps the default directory. Any
           // other process uses its own process name as the suffix.
           if (!packageName.equals(processName)){
               WebView.setDataDirectorySuffix(processName);
           }
        }

    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    private Gson gson;

    /**
     * Built on first use and shared for the life of the application object.
     */
    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    protected void initBase() {
        Log.i(TAG, "initBase: ");
        LogUtil.debugEnabled = Boolean.TRUE;
        // Set before every other step, so the static getters already return this application for
        // the rest of startup.
        instance = this;
        appContext =this;

        // Must come before the seeding block at the end of this method, which reads through
        // AppPreferences.getInstance().
        AppPreferences.init(this);
        registerActivityLifecycleCallbacks(activityTracker);
        initNetwork();

        LogUtils.Config config = LogUtils.getConfig();
        config.setLog2FileSwitch(true);
        config.setLogHeadSwitch(false);
        config.setBorderSwitch(true);
        config.setSaveDays(1);
        // The master log switch is set off last, so the file, border and one-day retention options
        // are stored but output stays off until the switch is turned on.
        config.setLogSwitch(false);

        ModuleManager.getInstance().init(this);
        // The channel comes from the repository and is read after ModuleManager.init has run, then
        // passed to the analytics pre-init.
        String channel = AppManager.getInstance().getRepository().getChannel();
        UmengTracker.getInstance().preInit(this, "YOUR_UMENG_APP_KEY", channel);
        initWebViewSuffix();
        // Seeds "prisazo_video" with the VideoConfig default only when it is absent or empty. If
        // that fails, the exception is printed and startup continues.
        if(TextUtils.isEmpty(AppPreferences.getInstance().getString("prisazo_video",""))){
            try {
                AppPreferences.getInstance().putString("prisazo_video", VideoConfig.getDefaultValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    public void initModules() {

        // The device id is looked up only while the static value is still empty, so repeated calls
        // reuse the first result.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceUtils.getUniqueDeviceId();
        }
        ImageLoader.setErrorResId( R.drawable.app_icon);
        initPlugins();
        ModuleManager.getInstance().terminate(this);
        UmengTracker.getInstance().initSdk(this);
        // Installed last, after the database, module and analytics steps.
        initRxJava();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The context and device type are set up before the native library and initBase, so both
        // are ready when the later steps run.
        AppContext.init(this, false);
        AppContext.setDeviceType(DeviceTypeUtils.DeviceType.PHONE);
        CoreManager.loadNativeLibrary();
        initBase();
    }



    /**
     * Returns null before initBase has stored the application.
     */
    public static synchronized Context getAppContext() {
        return appContext;
    }

    /**
     * The callers also reach the application under these names.
     */
    public static Context getContext() {
        return getAppContext();
    }

    /**
     * Both getters return the same static instance.
     */
    public static BaseApp getApp() {
        return instance;
    }

    public static BaseApp getInstance() {
        return instance;
    }


    private void initNetwork() {
        NetworkManager.getInstance().init(this);
    }

    private void initPlugins() {

        DatabaseManager.getInstance().initDatabase(this);
    }

    private void initRxJava() {
        // Sets the global RxJava error handler. onRxError only logs a fixed line; the throwable
        // itself is neither logged nor rethrown.
        RxJavaPlugins.setErrorHandler(throwable -> onRxError(throwable));
    }

    private static void onRxError(Object throwable) throws Exception {
        Log.i(TAG, "initRxjava: ");
    }

    public Activity getTopActivity() {
        // Reads from the lifecycle tracker that initBase registered.
        return activityTracker.getTopActivity();
    }

    public boolean isInitialized() {
        return initialized;
    }


}
