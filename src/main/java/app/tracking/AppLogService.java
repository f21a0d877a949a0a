/*
 * Contract for one analytics logging instance, covering setup, header and parameter configuration,
 * event and view tracking, sessions, identifier lookup and uploads. AppLogFacade keeps one
 * implementation behind its static methods, and AppLogFactory builds further ones by name. Some
 * members have no static counterpart in the facade, among them setLogLevel, resetSession,
 * setPrivacyKeys, setNetworkMonitor, getStorage, getRemoteConfig and getIdentity, so they must be
 * called on an instance. Threading expectations are carried by annotations: flush and sendPending
 * are marked for worker threads and fetchIdAsync for any thread.
 */
package app.tracking;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.oneid.IDBindCallback;

import d0.NetworkClient;
import e0.RequestCallback;
import g0.AppLifecycle;
import g0.NetworkMonitor;
import g0.RemoteConfig;
import g0.Storage;
import x.AbTestConfig;
import x.AbTestListener;
import w.Encryptor;
import z.Settings;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogService {

    /**
     * AppLogFacade calls this on its shared instance at most once, after its lock-and-flag guard,
     * and first fills in applog_stats when the config has no app name. initWithActivity goes
     * through the same guard and also receives an activity.
     */
    void initialize(@NonNull Context context, @NonNull InitConfig config);

    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

    /**
     * Answers from the implementation's own state; AppLogFacade.isInitialized forwards here
     * instead of reading its guard flag.
     */
    boolean isInitialized();

    @NonNull
    String getAppName();

    void setProcessName(@NonNull Context context);

    Encryptor getEncryptor();

    int getVersionCode();

    @NonNull
    String getVersion();

    void setDelayMillis(Long delayMillis);

    void setHeaderInfo(JSONObject headerInfo);

    void setHeaderFilter(HeaderParamsFilter headerParams);

    void setHeaderCallback(HeaderCallback callback);

    void setSyncConfig(boolean autoStart, String syncUrl);

    void setBlockedKeys(List<String> blockList, boolean isBlackList);

    void setCustomParams(JSONObject customParams);

    @Nullable
    ParamsProvider getParamsProvider();

    void setParamsProvider(ParamsProvider paramsProvider);

    void setBlockedClasses(Class<?>... classes);

    void addIgnoredClasses(Class<?>... classes);

    boolean isIgnoredClass(Class<?> cls);

    void trackEventWithPriority(@NonNull String event, @Nullable JSONObject params, int priority);

    void trackEventBundle(@NonNull String event, @Nullable Bundle bundle, int priority);

    void addHeaderParams(Map<String, String> headerParams);

    void requestHeader(JSONObject header, RequestCallback callback);

    void requestConfig(JSONObject header, RequestCallback callback);

    void onEvent(@NonNull String event, @Nullable JSONObject jsonObject);

    void logEvent(@NonNull String event, @Nullable JSONObject jsonObject);

    void trackBundle(@NonNull String event, @Nullable Bundle bundle);

    void trackEvent(@NonNull String event);

    void setUserAgent(String data);

    void trackDialog(Dialog dialog, String s);

    @Nullable
    InitConfig getInitConfig();

    void pageResume(Activity activity);

    void trackView(View view);

    void untrackView(View view);

    boolean isViewTracked(View view);

    void setEventSink(EventRecorder eventSink);

    void addEventSink(EventRecorder eventSink);

    void setViewData(View view, JSONObject data);

    void setActivityData(Activity activity, JSONObject data);

    JSONObject getViewData(View view);

    void setViewTag(View view, String tag);

    void setViewName(@NonNull View view, @NonNull String name);

    void setViewId(@NonNull View view, @NonNull String id);

    void setLogLevel(int logLevel);

    void setAppLifecycle(@NonNull AppLifecycle appLifecycle);

    void setUriScheme(String scheme);

    void setEncryptEnabled(boolean encryptEnabled);

    void setCrashEnabled(boolean crashEnabled);

    boolean isCrashEnabled();

    void setCustomHeader(@NonNull String key, @NonNull String value);

    void setReportCallback(ReportCallback reportCallback);

    void addReportCallback(ReportCallback reportCallback);

    void addListenerWithCallback(EventListener listener, SessionCallback callback);

    void unregisterListener(EventListener listener, SessionCallback callback);

    /**
     * Reached from AppLogFacade.startTracking, whose name differs.
     */
    void start();

    boolean isStarted();

    void stopTracking();

    void resumeTracking();

    void addEventListener(EventListener listener);

    void removeEventListener(EventListener listener);

    void setPackageName(@NonNull String packageName);

    void setAbTestListener(AbTestListener callback);

    AbTestListener getAbTestListener();

    AbTestConfig getAbTestConfig(@NonNull String abVersion);

    void setSessionKey(@Nullable String key);

    void setTagHeader(String key, JSONObject jsonObject);

    void mergeHeader(JSONObject jsonObject);

    /**
     * Declared non-null, unlike getHeader, which is nullable. The facade exposes this method as
     * getHeaderObject.
     */
    @NonNull
    JSONObject getCommonHeader();

    void setViewMeta(View view, JSONObject data);

    void setTagData(Object tag, JSONObject data);

    void setExtraHeader(JSONObject jsonObject);

    boolean isLaunched();

    void pause();

    void requestData(int delayMillis, BatchCallback batchCallback);

    void setSessionName(String limit);

    void setSessionTimeout(long timeout);

    void setTimeZone(@NonNull String timeZone);

    @Deprecated
    void setDebugMode(boolean isDebug);

    boolean isDebugMode();

    boolean isAppLaunched();

    void setRegion(@NonNull String region);

    void setSendEnabled(boolean isSend);

    void bindOneId(Map<String, String> headerOneId, IDBindCallback callback);

    void setIdListener(@Nullable IdCallback callback);

    /**
     * Returns nothing itself. The id arrives through IdCallback.onResult, which is also annotated
     * AnyThread, so a callback must not assume it runs on the caller's thread.
     */
    @AnyThread
    void fetchIdAsync(@Nullable IdCallback callback);

    @Nullable
    String getUserUniqueId();

    void resetSession();

    void setUserUniqueId(@NonNull String uniqueId);

    void setUserInfo(Object provider);

    HeaderCallback getHeaderCallback();

    Map<String, String> getHeaders();

    @NonNull
    String getOpenUdid();

    Context getContext();

    /**
     * The facade's getNetworkClient forwards here, and the result is declared non-null.
     */
    @NonNull
    NetworkClient getNetClient();

    @Deprecated
    boolean isLogEnabled();

    @NonNull
    String getSdkVersion();

    void setUserIdentity(@Nullable String key, @Nullable String value);

    @NonNull
    String getSessionId();

    @NonNull
    String getAppKey();

    void requestPermission(@NonNull Activity context, int requestCode);

    @NonNull
    String getDeviceModel();

    @Deprecated
    String getAid();

    @Nullable
    String getLastUserId();

    @NonNull
    String getDeviceId();

    boolean isNetworkEnabled();

    /**
     * getDeviceKey and setSecureParams both take a Context and a ParamsHolder as arguments, and
     * the facade passes them through unchanged.
     */
    String getDeviceKey(Context context, String key, boolean encrypted, ParamsHolder holder);

    void setSecureParams(Context context, Map<String, String> params, boolean encryptEnabled, ParamsHolder holder);

    Settings getSettings();

    @NonNull
    String getAppId();

    @NonNull
    String getDid();

    @NonNull
    String getAppVersion();

    void setEncryptor(Encryptor encryptor);

    /**
     * getCachedValue may return null according to its annotation. getValueAs, declared next, also
     * takes the expected Class. For both, the result type follows the default argument.
     */
    @Nullable
    <T> T getCachedValue(String key, T defaultValue);

    <T> T getValueAs(String key, T defaultValue, Class<T> clazz);

    void putParam(String key, Object value);

    void setProperties(JSONObject jsonObject);

    @Nullable
    Profile getProfile();

    void setProfile(Profile profile);

    /**
     * Declares reflection and JSON checked exceptions, so every caller, the facade included, must
     * handle or rethrow them.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void attachContext(@NonNull Context context);

    void setExtraParams(HashMap<String, Object> value);

    void setChannel(String channel);

    void setLocation(float latitude, float longitude, String src);

    /**
     * The setter that the facade calls from its setDid method.
     */
    void setDidInfo(@NonNull String value);

    void setProxyContext(@NonNull Context context);

    void setTagForObject(Object activity, String key);

    void setPrivacyKeys(String[] privacyKeys);

    void setNetworkMonitor(NetworkMonitor monitor);

    void setPrivateHeader(JSONObject jsonObject);

    @Nullable
    AppLifecycle getAppContext();

    Storage getStorage();

    @Nullable
    RemoteConfig getRemoteConfig();

    String getIdentity();

    /**
     * Annotated for worker threads. The facade calls it from flushImmediately, and sendPending
     * below carries the same annotation.
     */
    @WorkerThread
    void flush();

    @WorkerThread
    void sendPending();

    @Nullable
    JSONObject getHeader();

    boolean isSyncEnabled();

    void setAccount(Account account);

    void setCustomTag(String tag);

}
