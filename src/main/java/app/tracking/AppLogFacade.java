/*
 * Static front for one shared AppLogService that is built when the class loads and is never
 * replaced. Setup goes through initialize or initWithActivity. Both share one class lock and one
 * volatile flag, so only the first call of either reaches the service. Every other method except
 * setDebugLogging forwards its arguments unchanged to the shared service and returns its result,
 * so null handling, threading and ordering for those calls are decided by the implementation. A
 * few forwarders call a service method with a different name, for instance startTracking calls
 * start and setDid calls setDidInfo.
 */
package app.tracking;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.log.DebugLog;
import com.bytedance.applog.oneid.IDBindCallback;

import d0.NetworkClient;
import e0.RequestCallback;
import g0.AppLifecycle;
import g0.AppLogImpl;
import g0.AppLogUtils;
import w.Encryptor;
import x.AbTestConfig;
import x.AbTestListener;
import z.Settings;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLogFacade {

    /**
     * Created once, during class initialization, by createService. Because it is final, every
     * static method here talks to this same object, and any other service instance has to be used
     * directly.
     */
    public static final AppLogService instance = createService();
    /**
     * Guards only the two init entry points. It is read and written inside the class lock, and
     * volatile makes each write visible to readers outside the lock. Nothing in this class clears
     * it, so once one init call passes the guard, every later init call is refused while the class
     * stays loaded.
     */
    public static volatile boolean initialized = false;

    /**
     * Returns the shared object itself. Through it a caller can reach service methods that have no
     * static forwarder here, such as setLogLevel, resetSession and getStorage.
     */
    public static AppLogService getInstance() {
        return instance;
    }

    /**
     * Each call constructs a new AppLogImpl. The shared field takes the first one; any further
     * call yields a separate service that the static forwarders never use.
     */
    public static AppLogService createService() {
        return new AppLogImpl();
    }

    /**
     * The check and the flag write both happen under the class lock, so two threads calling at
     * once cannot both pass. The second one waits, then finds the flag already true.
     */
    public static void initialize(@NonNull Context context, @NonNull InitConfig config) {
        synchronized (AppLogFacade.class) {
            // The helper receives the current flag and a message. A true result ends the call
            // before the config is touched or the service is called.
            if (AppLogUtils.warnIfInitialized(initialized,
                    "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                return;
            }
            // Set before the service runs, so the flag stays true even if the service's initialize
            // throws, and later init calls are still refused.
            initialized = true;
            // TextUtils.isEmpty treats null and the empty string alike, and either is replaced
            // with applog_stats. The change is made on the caller's own config object, so the
            // caller sees it after this returns. A config named "shop" is left unchanged.
            if (TextUtils.isEmpty(config.getAppName())) {
                config.setAppName("applog_stats");
            }
            // Receives the config after the default name has been applied, so the service is never
            // handed an empty app name from here.
            instance.initialize(context, config);
        }
    }

    /**
     * Shares the flag and the lock with initialize, so whichever of the two runs first wins. It
     * applies the same app-name default and also hands the activity to the service.
     */
    public static void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity) {
        synchronized (AppLogFacade.class) {
            if (AppLogUtils.warnIfInitialized(initialized,
                    "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                return;
            }
            initialized = true;
            if (TextUtils.isEmpty(config.getAppName())) {
                config.setAppName("applog_stats");
            }
            instance.initWithActivity(context, config, activity);
        }
    }

    /**
     * Reports the service's own state rather than the initialized field that guards the init
     * calls.
     */
    public static boolean isInitialized() {
        return instance.isInitialized();
    }

    @NonNull
    public static String getAppName() {
        return instance.getAppName();
    }

    @NonNull
    public static String getVersion() {
        return instance.getVersion();
    }

    /**
     * Takes a boxed Long, so a null is passed on to the service as it is.
     */
    public static void setDelayMillis(Long delayMillis) {
        instance.setDelayMillis(delayMillis);
    }

    public static void setHeaderInfo(JSONObject headerInfo) {
        instance.setHeaderInfo(headerInfo);
    }

    public static void setHeaderFilter(HeaderParamsFilter headerFilter) {
        instance.setHeaderFilter(headerFilter);
    }

    public static void setHeaderCallback(HeaderCallback callback) {
        instance.setHeaderCallback(callback);
    }

    public static void setSyncConfig(boolean autoStart, String syncUrl) {
        instance.setSyncConfig(autoStart, syncUrl);
    }

    public static void setBlockedKeys(List<String> blockList, boolean isBlackList) {
        instance.setBlockedKeys(blockList, isBlackList);
    }

    public static void setCustomParams(JSONObject customParams) {
        instance.setCustomParams(customParams);
    }

    @Nullable
    public static ParamsProvider getParamsProvider() {
        return instance.getParamsProvider();
    }

    public static void setParamsProvider(ParamsProvider paramsProvider) {
        instance.setParamsProvider(paramsProvider);
    }

    public static void setBlockedClasses(Class<?>... classes) {
        instance.setBlockedClasses(classes);
    }

    public static void addIgnoredClasses(Class<?>... classes) {
        instance.addIgnoredClasses(classes);
    }

    public static boolean isIgnoredClass(Class<?> cls) {
        return instance.isIgnoredClass(cls);
    }

    public static void trackEventWithPriority(@NonNull String event, @Nullable JSONObject params, int priority) {
        instance.trackEventWithPriority(event, params, priority);
    }

    public static void trackEventBundle(@NonNull String event, @Nullable Bundle bundle, int priority) {
        instance.trackEventBundle(event, bundle, priority);
    }

    public static void addHeaderParams(Map<String, String> headerParams) {
        instance.addHeaderParams(headerParams);
    }

    /**
     * Both request methods pass a header object and a RequestCallback, and the outcome comes back
     * through the callback instead of a return value.
     */
    public static void requestHeader(JSONObject header, RequestCallback callback) {
        instance.requestHeader(header, callback);
    }

    public static void requestConfig(JSONObject header, RequestCallback callback) {
        instance.requestConfig(header, callback);
    }

    public static void onEvent(@NonNull String event, @Nullable JSONObject jsonObject) {
        instance.onEvent(event, jsonObject);
    }

    public static void logEvent(@NonNull String event, @Nullable JSONObject jsonObject) {
        instance.logEvent(event, jsonObject);
    }

    public static void trackBundle(@NonNull String event, @Nullable Bundle bundle) {
        instance.trackBundle(event, bundle);
    }

    public static void trackEvent(@NonNull String event) {
        instance.trackEvent(event);
    }

    public static void setUserAgent(String data) {
        instance.setUserAgent(data);
    }

    public static void trackDialog(Dialog dialog, String s) {
        instance.trackDialog(dialog, s);
    }

    @Nullable
    public static InitConfig getInitConfig() {
        return instance.getInitConfig();
    }

    public static void pageResume(Activity activity) {
        instance.pageResume(activity);
    }

    public static void trackView(View view) {
        instance.trackView(view);
    }

    public static void untrackView(View view) {
        instance.untrackView(view);
    }

    public static boolean isViewTracked(View view) {
        return instance.isViewTracked(view);
    }

    public static void setEventSink(EventRecorder eventSink) {
        instance.setEventSink(eventSink);
    }

    public static void addEventSink(EventRecorder eventSink) {
        instance.addEventSink(eventSink);
    }

    public static void setViewData(View view, JSONObject data) {
        instance.setViewData(view, data);
    }

    public static void setActivityData(Activity activity, JSONObject data) {
        instance.setActivityData(activity, data);
    }

    public static JSONObject getViewData(View view) {
        return instance.getViewData(view);
    }

    public static void setViewTag(View view, String tag) {
        instance.setViewTag(view, tag);
    }

    public static void setViewName(@NonNull View view, @NonNull String name) {
        instance.setViewName(view, name);
    }

    public static void setViewId(@NonNull View view, @NonNull String id) {
        instance.setViewId(view, id);
    }

    public static void setAppLifecycle(@NonNull AppLifecycle appLifecycle) {
        instance.setAppLifecycle(appLifecycle);
    }

    public static void setUriScheme(String scheme) {
        instance.setUriScheme(scheme);
    }

    public static void setEncryptEnabled(boolean encryptEnabled) {
        instance.setEncryptEnabled(encryptEnabled);
    }

    public static void setCrashEnabled(boolean crashEnabled) {
        instance.setCrashEnabled(crashEnabled);
    }

    public static boolean isCrashEnabled() {
        return instance.isCrashEnabled();
    }

    public static void setCustomHeader(@NonNull String key, @NonNull String value) {
        instance.setCustomHeader(key, value);
    }

    public static void setReportCallback(ReportCallback reportCallback) {
        instance.setReportCallback(reportCallback);
    }

    public static void addReportCallback(ReportCallback reportCallback) {
        instance.addReportCallback(reportCallback);
    }

    /**
     * Registers a listener together with a SessionCallback; unregisterListener takes the same
     * pair.
     */
    public static void addListenerWithCallback(EventListener listener, SessionCallback callback) {
        instance.addListenerWithCallback(listener, callback);
    }

    public static void unregisterListener(EventListener listener, SessionCallback callback) {
        instance.unregisterListener(listener, callback);
    }

    /**
     * Maps to the service's start method; the service has no startTracking.
     */
    public static void startTracking() {
        instance.start();
    }

    public static boolean isStarted() {
        return instance.isStarted();
    }

    public static void stopTracking() {
        instance.stopTracking();
    }

    public static void resumeTracking() {
        instance.resumeTracking();
    }

    public static void addEventListener(EventListener listener) {
        instance.addEventListener(listener);
    }

    public static void removeEventListener(EventListener listener) {
        instance.removeEventListener(listener);
    }

    public static void setPackageName(@NonNull String packageName) {
        instance.setPackageName(packageName);
    }

    public static void setAbTestListener(AbTestListener callback) {
        instance.setAbTestListener(callback);
    }

    public static AbTestConfig getAbTestConfig(@NonNull String abVersion) {
        return instance.getAbTestConfig(abVersion);
    }

    public static void setSessionKey(@Nullable String key) {
        instance.setSessionKey(key);
    }

    public static void setTagHeader(String key, JSONObject jsonObject) {
        instance.setTagHeader(key, jsonObject);
    }

    public static void mergeHeader(JSONObject jsonObject) {
        instance.mergeHeader(jsonObject);
    }

    /**
     * Returns the non-null header from getCommonHeader, unlike getHeader further down, which
     * forwards a nullable result.
     */
    @NonNull
    public static JSONObject getHeaderObject() {
        return instance.getCommonHeader();
    }

    public static void setViewMeta(View view, JSONObject data) {
        instance.setViewMeta(view, data);
    }

    public static void setTagData(Object tag, JSONObject data) {
        instance.setTagData(tag, data);
    }

    public static void setExtraHeader(JSONObject jsonObject) {
        instance.setExtraHeader(jsonObject);
    }

    public static boolean isLaunched() {
        return instance.isLaunched();
    }

    public static void pause() {
        instance.pause();
    }

    public static void requestData(int delayMillis, BatchCallback batchCallback) {
        instance.requestData(delayMillis, batchCallback);
    }

    public static void setSessionName(String limit) {
        instance.setSessionName(limit);
    }

    public static void setSessionTimeout(long timeout) {
        instance.setSessionTimeout(timeout);
    }

    public static void setTimeZone(@NonNull String timeZone) {
        instance.setTimeZone(timeZone);
    }

    /**
     * Deprecated. It forwards to the service's setDebugMode, which is separate from the DebugLog
     * switch that setDebugLogging changes.
     */
    @Deprecated
    public static void setDebugMode(boolean isDebug) {
        instance.setDebugMode(isDebug);
    }

    public static boolean isAppLaunched() {
        return instance.isAppLaunched();
    }

    public static void setRegion(@NonNull String region) {
        instance.setRegion(region);
    }

    /**
     * The only method that bypasses the shared service: it sets the static DebugLog switch
     * directly.
     */
    public static void setDebugLogging(boolean enabled) {
        DebugLog.setEnabled(enabled);
    }

    public static void setSendEnabled(boolean isSend) {
        instance.setSendEnabled(isSend);
    }

    public static void bindOneId(Map<String, String> headerOneId, IDBindCallback callback) {
        instance.bindOneId(headerOneId, callback);
    }

    public static void setIdListener(@Nullable IdCallback callback) {
        instance.setIdListener(callback);
    }

    /**
     * Marked as callable from any thread. The id comes back through the callback rather than as a
     * return value, and IdCallback.onResult is itself marked AnyThread.
     */
    @AnyThread
    public static void fetchIdAsync(@Nullable IdCallback callback) {
        instance.fetchIdAsync(callback);
    }

    public static Context getContext() {
        return instance.getContext();
    }

    @Nullable
    public static String getUserUniqueId() {
        return instance.getUserUniqueId();
    }

    public static void setUserUniqueId(@NonNull String uniqueId) {
        instance.setUserUniqueId(uniqueId);
    }

    public static void setUserInfo(Object provider) {
        instance.setUserInfo(provider);
    }

    public static HeaderCallback getHeaderCallback() {
        return instance.getHeaderCallback();
    }

    public static void setAccount(Account account) {
        instance.setAccount(account);
    }

    public static Map<String, String> getHeaders() {
        return instance.getHeaders();
    }

    @NonNull
    public static String getSdkVersion() {
        return instance.getSdkVersion();
    }

    @Deprecated
    public static boolean isLogEnabled() {
        return instance.isLogEnabled();
    }

    @Nullable
    public static JSONObject getHeader() {
        return instance.getHeader();
    }

    @NonNull
    public static String getSessionId() {
        return instance.getSessionId();
    }

    @NonNull
    public static String getAppKey() {
        return instance.getAppKey();
    }

    public static void requestPermission(@NonNull Activity context, int requestCode) {
        instance.requestPermission(context, requestCode);
    }

    @NonNull
    public static String getDeviceId() {
        return instance.getDeviceId();
    }

    @NonNull
    public static String getOpenUdid() {
        return instance.getOpenUdid();
    }

    @NonNull
    public static String getAppId() {
        return instance.getAppId();
    }

    @Nullable
    public static AppLifecycle getAppContext() {
        return instance.getAppContext();
    }

    public static boolean isNetworkEnabled() {
        return instance.isNetworkEnabled();
    }

    /**
     * The context and ParamsHolder are passed straight through; this class keeps no state of its
     * own for them.
     */
    public static String getDeviceKey(Context context, String key, boolean encrypted, ParamsHolder holder) {
        return instance.getDeviceKey(context, key, encrypted, holder);
    }

    public static void setSecureParams(Context context, Map<String, String> params, boolean encryptEnabled, ParamsHolder holder) {
        instance.setSecureParams(context, params, encryptEnabled, holder);
    }

    @NonNull
    public static String getDeviceModel() {
        return instance.getDeviceModel();
    }

    @Deprecated
    public static String getAid() {
        return instance.getAid();
    }

    @Nullable
    public static String getLastUserId() {
        return instance.getLastUserId();
    }

    public static Settings getSettings() {
        return instance.getSettings();
    }

    @NonNull
    public static String getDid() {
        return instance.getDid();
    }

    @NonNull
    public static String getAppVersion() {
        return instance.getAppVersion();
    }

    /**
     * A generic lookup whose result type follows the default argument. getValueAs below also takes
     * an explicit Class for the expected type.
     */
    @Nullable
    public static <T> T getCachedValue(String key, T defaultValue) {
        return instance.getCachedValue(key, defaultValue);
    }

    public static <T> T getValueAs(String key, T defaultValue, Class<T> clazz) {
        return instance.getValueAs(key, defaultValue, clazz);
    }

    public static void putParam(String key, Object value) {
        instance.putParam(key, value);
    }

    public static void setProperties(JSONObject jsonObject) {
        instance.setProperties(jsonObject);
    }

    @Nullable
    public static Profile getProfile() {
        return instance.getProfile();
    }

    public static void setProfile(Profile profile) {
        instance.setProfile(profile);
    }

    /**
     * Forwards to getNetClient; the annotation promises a non-null client.
     */
    @NonNull
    public static NetworkClient getNetworkClient() {
        return instance.getNetClient();
    }

    /**
     * Declares the same reflection and JSON checked exceptions as the service method and lets them
     * propagate unchanged.
     */
    public static void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        instance.handleDeepLink(uri);
    }

    public static boolean isSyncEnabled() {
        return instance.isSyncEnabled();
    }

    /**
     * Annotated for worker threads only. It calls the service's flush, so keep it off the main
     * thread.
     */
    @WorkerThread
    public static void flushImmediately() {
        instance.flush();
    }

    /**
     * Also annotated for worker threads and forwarded as it is.
     */
    @WorkerThread
    public static void sendPending() {
        instance.sendPending();
    }

    public static void attachContext(@NonNull Context context) {
        instance.attachContext(context);
    }

    public static void setExtraParams(HashMap<String, Object> value) {
        instance.setExtraParams(value);
    }

    public static void setChannel(String channel) {
        instance.setChannel(channel);
    }

    public static void setLocation(float latitude, float longitude, String src) {
        instance.setLocation(latitude, longitude, src);
    }

    /**
     * Forwards to setDidInfo, the service's name for this setter.
     */
    public static void setDid(@NonNull String value) {
        instance.setDidInfo(value);
    }

    public static void setEncryptor(Encryptor value) {
        instance.setEncryptor(value);
    }

    public static void setProxyContext(@NonNull Context context) {
        instance.setProxyContext(context);
    }

    public static void setTagForObject(Object activity, String key) {
        instance.setTagForObject(activity, key);
    }

    public static void setPrivateHeader(JSONObject jsonObject) {
        instance.setPrivateHeader(jsonObject);
    }

    public static void setUserIdentity(@Nullable String key, @Nullable String value) {
        instance.setUserIdentity(key, value);
    }

    public static void setCustomTag(String tag) {
        instance.setCustomTag(tag);
    }
}
