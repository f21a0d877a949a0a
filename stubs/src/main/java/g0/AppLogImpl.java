/* Stand-in for the DataRangers AppLog SDK's service g0.AppLogImpl (analytics): it keeps the
 * settings it is given and collects and sends nothing; ids are not known (empty). */
package g0;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;


import com.bytedance.applog.oneid.IDBindCallback;

import d0.NetworkClient;
import e0.RequestCallback;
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

import app.tracking.AppLogService;
import app.tracking.BatchCallback;
import app.tracking.EventListener;
import app.tracking.EventRecorder;
import app.tracking.HeaderCallback;
import app.tracking.HeaderParamsFilter;
import app.tracking.IdCallback;
import app.tracking.InitConfig;
import app.tracking.ParamsHolder;
import app.tracking.ParamsProvider;
import app.tracking.Profile;
import app.tracking.ReportCallback;
import app.tracking.SessionCallback;

public class AppLogImpl implements AppLogService {
    private Context context;
    private boolean initialized;
    private boolean started;
    private boolean debugMode;
    private String userUniqueId;
    private InitConfig initConfig;
    private Encryptor encryptor;
    private ParamsProvider paramsProvider;
    private AbTestListener abTestListener;
    private HeaderCallback headerCallback;
    private Profile profile;
    private AppLifecycle appLifecycle;

    @Override
    public void initialize(Context context, InitConfig config) {
        this.context = context;
        this.initConfig = config;
        this.initialized = true;
    }

    @Override
    public void initWithActivity(Context context, InitConfig config, Activity activity) {
        this.context = context;
        this.initConfig = config;
        this.initialized = true;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public String getAppName() {
        return initConfig == null || initConfig.getAppName() == null ? "" : initConfig.getAppName();
    }

    @Override
    public void setProcessName(Context context) {
    }

    @Override
    public Encryptor getEncryptor() {
        return encryptor;
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public void setDelayMillis(Long delayMillis) {
    }

    @Override
    public void setHeaderInfo(JSONObject headerInfo) {
    }

    @Override
    public void setHeaderFilter(HeaderParamsFilter headerParams) {
    }

    @Override
    public void setHeaderCallback(HeaderCallback callback) {
        this.headerCallback = callback;
    }

    @Override
    public void setSyncConfig(boolean autoStart, String syncUrl) {
    }

    @Override
    public void setBlockedKeys(List<String> blockList, boolean isBlackList) {
    }

    @Override
    public void setCustomParams(JSONObject customParams) {
    }

    @Override
    public ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    @Override
    public void setParamsProvider(ParamsProvider paramsProvider) {
        this.paramsProvider = paramsProvider;
    }

    @Override
    public void setBlockedClasses(Class<?>... classes) {
    }

    @Override
    public void addIgnoredClasses(Class<?>... classes) {
    }

    @Override
    public boolean isIgnoredClass(Class<?> cls) {
        return false;
    }

    @Override
    public void trackEventWithPriority(String event, JSONObject params, int priority) {
    }

    @Override
    public void trackEventBundle(String event, Bundle bundle, int priority) {
    }

    @Override
    public void addHeaderParams(Map<String, String> headerParams) {
    }

    @Override
    public void requestHeader(JSONObject header, RequestCallback callback) {
    }

    @Override
    public void requestConfig(JSONObject header, RequestCallback callback) {
    }

    @Override
    public void onEvent(String event, JSONObject jsonObject) {
    }

    @Override
    public void logEvent(String event, JSONObject jsonObject) {
    }

    @Override
    public void trackBundle(String event, Bundle bundle) {
    }

    @Override
    public void trackEvent(String event) {
    }

    @Override
    public void setUserAgent(String data) {
    }

    @Override
    public void trackDialog(Dialog dialog, String s) {
    }

    @Override
    public InitConfig getInitConfig() {
        return initConfig;
    }

    @Override
    public void pageResume(Activity activity) {
    }

    @Override
    public void trackView(View view) {
    }

    @Override
    public void untrackView(View view) {
    }

    @Override
    public boolean isViewTracked(View view) {
        return false;
    }

    @Override
    public void setEventSink(EventRecorder eventSink) {
    }

    @Override
    public void addEventSink(EventRecorder eventSink) {
    }

    @Override
    public void setViewData(View view, JSONObject data) {
    }

    @Override
    public void setActivityData(Activity activity, JSONObject data) {
    }

    @Override
    public JSONObject getViewData(View view) {
        return null;
    }

    @Override
    public void setViewTag(View view, String tag) {
    }

    @Override
    public void setViewName(View view, String name) {
    }

    @Override
    public void setViewId(View view, String id) {
    }

    @Override
    public void setLogLevel(int logLevel) {
    }

    @Override
    public void setAppLifecycle(AppLifecycle appLifecycle) {
        this.appLifecycle = appLifecycle;
    }

    @Override
    public void setUriScheme(String scheme) {
    }

    @Override
    public void setEncryptEnabled(boolean encryptEnabled) {
    }

    @Override
    public void setCrashEnabled(boolean crashEnabled) {
    }

    @Override
    public boolean isCrashEnabled() {
        return false;
    }

    @Override
    public void setCustomHeader(String key, String value) {
    }

    @Override
    public void setReportCallback(ReportCallback reportCallback) {
    }

    @Override
    public void addReportCallback(ReportCallback reportCallback) {
    }

    @Override
    public void addListenerWithCallback(EventListener listener, SessionCallback callback) {
    }

    @Override
    public void unregisterListener(EventListener listener, SessionCallback callback) {
    }

    @Override
    public void start() {
        this.started = true;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void stopTracking() {
    }

    @Override
    public void resumeTracking() {
    }

    @Override
    public void addEventListener(EventListener listener) {
    }

    @Override
    public void removeEventListener(EventListener listener) {
    }

    @Override
    public void setPackageName(String packageName) {
    }

    @Override
    public void setAbTestListener(AbTestListener callback) {
        this.abTestListener = callback;
    }

    @Override
    public AbTestListener getAbTestListener() {
        return abTestListener;
    }

    @Override
    public AbTestConfig getAbTestConfig(String abVersion) {
        return null;
    }

    @Override
    public void setSessionKey(String key) {
    }

    @Override
    public void setTagHeader(String key, JSONObject jsonObject) {
    }

    @Override
    public void mergeHeader(JSONObject jsonObject) {
    }

    @Override
    public JSONObject getCommonHeader() {
        return new JSONObject();
    }

    @Override
    public void setViewMeta(View view, JSONObject data) {
    }

    @Override
    public void setTagData(Object tag, JSONObject data) {
    }

    @Override
    public void setExtraHeader(JSONObject jsonObject) {
    }

    @Override
    public boolean isLaunched() {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void requestData(int delayMillis, BatchCallback batchCallback) {
    }

    @Override
    public void setSessionName(String limit) {
    }

    @Override
    public void setSessionTimeout(long timeout) {
    }

    @Override
    public void setTimeZone(String timeZone) {
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        this.debugMode = isDebug;
    }

    @Override
    public boolean isDebugMode() {
        return debugMode;
    }

    @Override
    public boolean isAppLaunched() {
        return false;
    }

    @Override
    public void setRegion(String region) {
    }

    @Override
    public void setSendEnabled(boolean isSend) {
    }

    @Override
    public void bindOneId(Map<String, String> headerOneId, IDBindCallback callback) {
    }

    @Override
    public void setIdListener(IdCallback callback) {
    }

    @Override
    public void fetchIdAsync(IdCallback callback) {
        if (callback != null) {
            callback.onResult(new IdCallback.IdResult(null));
        }
    }

    @Override
    public String getUserUniqueId() {
        return userUniqueId;
    }

    @Override
    public void resetSession() {
    }

    @Override
    public void setUserUniqueId(String uniqueId) {
        this.userUniqueId = uniqueId;
    }

    @Override
    public void setUserInfo(Object provider) {
    }

    @Override
    public HeaderCallback getHeaderCallback() {
        return headerCallback;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public String getOpenUdid() {
        return "";
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public NetworkClient getNetClient() {
        return new NetworkClient();
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public void setUserIdentity(String key, String value) {
    }

    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public void requestPermission(Activity context, int requestCode) {
    }

    @Override
    public String getDeviceModel() {
        return "";
    }

    @Override
    public String getAid() {
        return null;
    }

    @Override
    public String getLastUserId() {
        return null;
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public boolean isNetworkEnabled() {
        return false;
    }

    @Override
    public String getDeviceKey(Context context, String key, boolean encrypted, ParamsHolder holder) {
        return null;
    }

    @Override
    public void setSecureParams(Context context, Map<String, String> params, boolean encryptEnabled, ParamsHolder holder) {
    }

    @Override
    public Settings getSettings() {
        return null;
    }

    @Override
    public String getAppId() {
        return initConfig == null || initConfig.getAppId() == null ? "" : initConfig.getAppId();
    }

    @Override
    public String getDid() {
        return "";
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public void setEncryptor(Encryptor encryptor) {
        this.encryptor = encryptor;
    }

    @Override
    public <T> T getCachedValue(String key, T defaultValue) {
        return defaultValue;
    }

    @Override
    public <T> T getValueAs(String key, T defaultValue, Class<T> clazz) {
        return defaultValue;
    }

    @Override
    public void putParam(String s, Object value) {
    }

    @Override
    public void setProperties(JSONObject jsonObject) {
    }

    @Override
    public Profile getProfile() {
        return profile;
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
    }

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void setExtraParams(HashMap<String, Object> value) {
    }

    @Override
    public void setChannel(String channel) {
    }

    @Override
    public void setLocation(float latitude, float longitude, String src) {
    }

    @Override
    public void setDidInfo(String value) {
    }

    @Override
    public void setProxyContext(Context context) {
    }

    @Override
    public void setTagForObject(Object activity, String key) {
    }

    @Override
    public void setPrivacyKeys(String[] privacyKeys) {
    }

    @Override
    public void setNetworkMonitor(NetworkMonitor monitor) {
    }

    @Override
    public void setPrivateHeader(JSONObject jsonObject) {
    }

    @Override
    public AppLifecycle getAppContext() {
        return appLifecycle;
    }

    @Override
    public Storage getStorage() {
        return null;
    }

    @Override
    public RemoteConfig getRemoteConfig() {
        return null;
    }

    @Override
    public String getIdentity() {
        return null;
    }

    @Override
    public void flush() {
    }

    @Override
    public void sendPending() {
    }

    @Override
    public JSONObject getHeader() {
        return null;
    }

    @Override
    public boolean isSyncEnabled() {
        return false;
    }

    @Override
    public void setAccount(Account account) {
    }

    @Override
    public void setCustomTag(String tag) {
    }
}
