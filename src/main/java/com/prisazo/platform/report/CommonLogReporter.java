/*
 * Collects behavior events in one shared reporter, batches them, and hands the JSON either to an
 * HTTP upload or to a file-backed retry queue. Calls made before init supplies a config with
 * device info are stored as tasks and replayed at the end of a later sendBatch. Once ready,
 * reportEvent and reportEventWithContent drop repeats of the same event within 300 ms and keep the
 * rest in a pending list. That list becomes one {"data": [...]} payload when a report finds five
 * or more waiting, or when flushPending runs. flushPending is called directly, on every activity
 * pause once start has registered the watcher, and right after the delayed app-start event. Each
 * row takes device fields from init's DeviceInfo, user fields from the current userInfo, and its
 * time from when the event was queued.
 */
package com.prisazo.platform.report;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.core.utils.PrisazoLog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.context.AppContext;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 通用的日志上报
 */
public class CommonLogReporter {
    /**
     * Also used as the log tag by LocalLogQueue.
     */
    public static final String TAG = "CommonLogReport";
    /**
     * Events accepted by the report methods, oldest first, waiting to be serialized. It is emptied
     * by the batch step inside the report methods and by flushPending.
     */
    private static final List<PendingEvent> pendingEvents = Collections.synchronizedList(new ArrayList<>());
    /**
     * Last accepted time in milliseconds for each event key, used to drop repeats within 300 ms.
     * An entry is overwritten each time an event with that key is accepted again.
     */
    private static final Map<String, Long> recentEventTimes = Collections.synchronizedMap(new HashMap<>());

    /**
     * Calls received while isReady() was false, each stored with its arguments and replayed in
     * order at the end of sendBatch.
     */
    private static final List<Runnable> pendingTasks = Collections.synchronizedList(new ArrayList<>());
    /**
     * A non-null appInfo is the only condition isReady() checks.
     */
    private DeviceInfo appInfo;
    /**
     * Null until init. It supplies the element templates, the upload URL, the debug flag and
     * whether uploads go through the local file queue.
     */
    private ReportConfig2 config;
    /**
     * Updated field by field through setUserInfo and read by putCommonInfo when a batch is built.
     * User fields therefore reflect the values at flush time, not at report time.
     */
    private CommonInfo userInfo = new CommonInfo();
    private static final Gson gson=new Gson();

    /**
     * Assigned only when registerLaunchWatcher finds a launch activity; otherwise it stays null.
     */
    private LaunchActivityWatcher lifecycleCallbacks;

    /**
     * The watcher callbacks and LocalLogQueue's handler all reach the reporter through this
     * instance.
     */
    public static final CommonLogReporter INSTANCE = new CommonLogReporter();

    /**
     * Until setUserInfo is called, every row carries empty user and device ids with the guest user
     * type. Province and city are not set here.
     */
    private CommonLogReporter() {
        // 游客
        userInfo.setUserId("");
        userInfo.setDeviceId("");
        userInfo.setUserType("游客");
    }

    public static CommonLogReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Precondition: config is non-null, because getAppInfo is called on it. A config whose
     * DeviceInfo is null leaves the reporter not ready, so report calls keep being stored as
     * tasks. Calling init again replaces both fields. Stored tasks are not run here; they run at
     * the end of sendBatch.
     */
    public void init(ReportConfig2 config) {
        INSTANCE.appInfo = config.getAppInfo();
        INSTANCE.config = config;
    }

    // 注册ApplicationLifecycle回调
    private void registerLaunchWatcher() {
        Application application = AppContext.getApplication();
        String packageName = application.getPackageName();
        // Needs AppContext to already hold the Application. The launcher activity is the component
        // named by the package's launch intent. With no launch intent or no component, no watcher
        // is registered, so neither the app-start event nor the pause-time flushes happen.
        Intent launchIntentForPackage = application.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage == null) {
            return;
        }
        if (launchIntentForPackage.getComponent() == null) {
            return;
        }
        String className = launchIntentForPackage.getComponent().getClassName();
        lifecycleCallbacks = new LaunchActivityWatcher(className);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Before init, the payload is kept as a task. After init it is either appended to the local
     * file queue (when useLocalQueue is set) or posted at once through sendBatch, and a failed
     * post is appended to that same queue. requestFlush then restarts the queue's polling loop in
     * both cases, so stored payloads, including earlier failures, are sent one per poll.
     */
    public void uploadJson(String json) {
        if (!isReady()) {
            pendingTasks.add(() -> deferUpload(json));
            return;
        }
        if (config != null && config.isUseLocalQueue()) {
            LocalLogQueue.INSTANCE.enqueueLog(json);
        } else {
            sendBatch(json);
        }
        LocalLogQueue.INSTANCE.requestFlush();
    }


    /**
     * Adds the five AiBusinessInfo fields; a null contentInfo leaves the map unchanged. It shares
     * the content_type, content_id, content_title and ext_attr keys with putAlbumInfo, so a row
     * carries one set or the other.
     */
    private Map<String, String> putContentInfo(AiBusinessInfo contentInfo, Map<String, String> commonInfo) {
        if (contentInfo == null) {
            return commonInfo;
        }
        commonInfo.put("content_type", contentInfo.getContentType());
        commonInfo.put("content_id", contentInfo.getContentId());
        commonInfo.put("content_title", contentInfo.getContentTitle());
        commonInfo.put("ext_attr1", contentInfo.getExtAttr1());
        commonInfo.put("ext_attr2", contentInfo.getExtAttr2());
        return commonInfo;
    }

    /**
     * Adds album, category and author fields on top of the shared content keys. A null contentInfo
     * returns the given map untouched; otherwise the same map is returned, now filled.
     */
    private Map<String, String> putAlbumInfo(AlbumContentInfo contentInfo, Map<String, String> map) {
        if (contentInfo == null) {
            return map;
        }
        map.put("content_type", contentInfo.getContentType());
        map.put("content_id", contentInfo.getContentId());
        map.put("content_title", contentInfo.getContentTitle());
        map.put("album_id", contentInfo.getAlbumId());
        map.put("album_name", contentInfo.getAlbumName());
        map.put("category_name", contentInfo.getCategoryName());
        map.put("author_id", contentInfo.getAuthorId());
        map.put("author_name", contentInfo.getAuthorName());
        map.put("author_type", contentInfo.getAuthorType());
        map.put("ext_attr1", contentInfo.getExtAttr1());
        map.put("ext_attr2", contentInfo.getExtAttr2());
        return map;
    }


    /**
     * Serializes with one shared Gson instance. Callers pass a map with a single "data" entry
     * holding one string map per event.
     */
    private String toJson(Map<String, Object> data) {
        return gson.toJson(data);
    }

    /**
     * Builds one row from three sources: device fields from appInfo, user fields from the current
     * userInfo, and behavior fields from the queued event. If appInfo is null nothing is written
     * and the row stays empty; callers only reach this after isReady() has held. Note the mapping:
     * app_channel takes getAppId() and app_type takes getChannel().
     */
    private void putCommonInfo(BehaviorInfo info, String eventTime, Map<String, String> map) {
        // 基础设备信息
        if (appInfo == null) {
            return;
        }
        map.put("os_type", appInfo.getOsName());
        map.put("app_name", appInfo.getAppName());
        map.put("app_version", appInfo.getAppVersion());
        map.put("app_channel", appInfo.getAppId());
        map.put("device_brand", appInfo.getManufacturer());
        map.put("device_model", appInfo.getModel());
        map.put("network_type", appInfo.getNetworkType());
        map.put("carrier", appInfo.getOperatorName());
        map.put("app_type", appInfo.getChannel());
        // 用户信息
        map.put("user_id", userInfo.getUserId());
        map.put("device_id", userInfo.getDeviceId());
        map.put("user_type", userInfo.getUserType());
        map.put("province", userInfo.getProvince());
        map.put("city", userInfo.getCity());
        // 行为信息
        map.put("element_type", info.getElementType());
        map.put("element_name", info.getElementName());
        map.put("element_position", info.getElementPosition());
        map.put("position_name", info.getPositionName());
        map.put("action_type", info.getActionType());
        map.put("action_value", info.getActionValue());
        // The event time is the one taken when the event was queued, not when the batch is built.
        map.put("event_time", eventTime);
    }

    /**
     * Runs on the LocalLogQueue handler thread one second after the launch activity is created. It
     * reports a fixed exposure of the start page, then flushes at once so the start event is sent
     * without waiting for five more. Before readiness the report is stored as a task, and
     * flushPending does nothing.
     */
    private void reportAppStart() {
        BehaviorInfo info = new BehaviorInfo();
        info.setElementType("页面");
        info.setElementName("启动页");
        info.setElementPosition("AppStart");
        info.setPositionName("启动页");
        info.setActionType("曝光");
        info.setActionValue("");
        reportEvent(info, null);
        flushPending();
    }

    /**
     * All click, exposure, play and duration helpers end here. The order is: readiness check
     * (storing a task, even for a null event), null check, 300 ms duplicate filter, batch send if
     * five or more are waiting, then queueing the current event. A stored task calls this method
     * again later, so filtering and batching apply at replay time.
     */
    public void reportEvent(BehaviorInfo commonInfo, AlbumContentInfo contentInfo) {
        if (!isReady()) {
            pendingTasks.add(() -> deferEvent(commonInfo, contentInfo));
            return;
        }
        if (commonInfo == null) {
            return;
        }

        // The key joins the string forms of both objects. Two events therefore count as the same
        // only when both print identically; a null content becomes the suffix _null.
        String key = commonInfo + (contentInfo == null ? "_null" : "_" + contentInfo);
        // Example: a key accepted at 1000 ms is dropped at 1250 ms (250 < 300) but accepted again
        // at 1300 ms. TimeUtils.currentTimeMillis, used when storing, reads the same system clock.
        for (Map.Entry<String, Long> item : recentEventTimes.entrySet()) {
            if (item.getKey().equals(key) && System.currentTimeMillis() - item.getValue() < 300) {
                System.out.printf("过滤300毫秒内的重复事件 %s%n", commonInfo);
                return;
            }
        }
        // Removed here and put back at the end of the method, so the stored time always comes from
        // the latest accepted event.
        recentEventTimes.remove(key);

        // Once 5 or more events are pending, all of them are flushed before the current one is
        // queued. The current event therefore waits for the next batch or flush. Both
        // AlbumContentInfo and AiBusinessInfo extras are written here.
        if (pendingEvents.size() >= 5 && isReady()) {
            // 批量上报
            List<Map<String, String>> events = new ArrayList<>();
            // Example: with five queued, the sixth call turns them into one payload of five rows
            // and then queues itself, leaving one pending.
            while (!pendingEvents.isEmpty()) {
                PendingEvent next = pendingEvents.remove(0);
                Map<String, String> map = new HashMap<>();
                putCommonInfo(next.event, next.eventTime, map);
                if (next.extra instanceof AlbumContentInfo) {
                    putAlbumInfo((AlbumContentInfo) next.extra, map);
                } else if (next.extra instanceof AiBusinessInfo) {
                    putContentInfo((AiBusinessInfo) next.extra, map);
                }
                events.add(map);
            }
            if (!events.isEmpty()) {
                Map<String, Object> postData = new HashMap<>();
                postData.put("data", events);
                uploadJson(toJson(postData));
            }
        }
        if (config != null && config.isDebug()) {
            System.out.printf("report commonInfo = %s businessInfo = %s   commonInfo = %s%n", commonInfo, contentInfo, userInfo);
        }
        // The PendingEvent holds what clone() returns, not the caller's object. If cloning throws,
        // the event is not queued, but its key still gets a timestamp below, so a repeat within
        // 300 ms is also dropped.
        try {
            BehaviorInfo clone = commonInfo.clone();
            AlbumContentInfo extra = null;
            if (contentInfo != null) {
                extra = contentInfo.clone();
            }
            pendingEvents.add(new PendingEvent(clone, extra));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        recentEventTimes.put(key, TimeUtils.currentTimeMillis());
    }

    /**
     * Same flow as reportEvent, except that the null check comes before the readiness check.
     */
    public void reportEventWithContent(BehaviorInfo commonInfo, AiBusinessInfo contentInfo) {
        // Rejecting null first means a null event is never stored as a task, unlike in
        // reportEvent.
        if (commonInfo == null) {
            return;
        }
        if (!isReady()) {
            pendingTasks.add(() -> deferContentEvent(commonInfo, contentInfo));
            return;
        }

        String key = commonInfo + (contentInfo == null ? "_null" : "_" + contentInfo);
        for (Map.Entry<String, Long> item : recentEventTimes.entrySet()) {
            if (item.getKey().equals(key) && System.currentTimeMillis() - item.getValue() < 300) {
                System.out.printf("过滤300毫秒内的重复事件 %s%n", commonInfo);
                return;
            }
        }
        recentEventTimes.remove(key);

        if (pendingEvents.size() >= 5 && isReady()) {
            // 批量上报
            List<Map<String, String>> events = new ArrayList<>();
            while (!pendingEvents.isEmpty()) {
                PendingEvent next = pendingEvents.remove(0);
                Map<String, String> map = new HashMap<>();
                putCommonInfo(next.event, next.eventTime, map);
                if (next.extra instanceof AiBusinessInfo) {
                    putContentInfo((AiBusinessInfo) next.extra, map);
                } else if (next.extra instanceof AlbumContentInfo) {
                    putAlbumInfo((AlbumContentInfo) next.extra, map);
                }
                events.add(map);
            }
            if (!events.isEmpty()) {
                Map<String, Object> postData = new HashMap<>();
                postData.put("data", events);
                uploadJson(toJson(postData));
            }
        }
        if (config != null && config.isDebug()) {
            System.out.printf("report commonInfo = %s businessInfo = %s   commonInfo = %s%n", commonInfo, contentInfo, userInfo);
        }
        try {
            BehaviorInfo clone = commonInfo.clone();
            AiBusinessInfo extra = null;
            if (contentInfo != null) {
                extra = contentInfo.clone();
            }
            pendingEvents.add(new PendingEvent(clone, extra));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        recentEventTimes.put(key, TimeUtils.currentTimeMillis());
    }

    /**
     * The short forms below pass null for each override they lack, and a null override keeps the
     * template's current value.
     */
    public void reportClick(String elementKey) {
        reportClickDetailed(elementKey, null, null, null, null);
    }

    public void reportExposure(String elementKey) {
        reportExposureDetailed(elementKey, null, null, null, null);
    }

    public void reportClickWithInfo(String elementKey, String value) {
        reportClickDetailed(elementKey, value, null, null, null);
    }

    public void reportExposureWithInfo(String elementKey, String value) {
        reportExposureDetailed(elementKey, value, null, null, null);
    }

    public void reportClickWithPosition(String elementKey, String elementName) {
        reportClickDetailed(elementKey, null, null, elementName, null);
    }

    public void reportExposureWithPosition(String elementKey, String elementName) {
        reportExposureDetailed(elementKey, null, null, elementName, null);
    }

    public void reportPlayDuration(String elementKey) {
        reportPlayDurationDetailed(elementKey, null, null, null, null);
    }


    /**
     * Looks up the template BehaviorInfo registered under elementKey, which is its element
     * position from the config builder. It does nothing for a missing config, an unknown key or a
     * null template. The template is modified in place: the action type becomes click and each
     * non-null argument replaces its field. reportEvent then queues its clone.
     */
    public void reportClickDetailed(String elementKey, String positionValue, String positionName, String elementName, AlbumContentInfo contentInfo) {
        if (elementKey == null) {
            return;
        }
        if (!isReady()) {
            pendingTasks.add(() -> deferClick(elementKey, positionValue, positionName, elementName, contentInfo));
            return;
        }
        if (config == null || config.getElementMap() == null) {
            return;
        }
        Map<String, BehaviorInfo> behaviorInfoMap = config.getElementMap();
        if (!behaviorInfoMap.containsKey(elementKey)) {
            return;
        }
        BehaviorInfo behaviorInfo = behaviorInfoMap.get(elementKey);
        if (behaviorInfo == null) {
            return;
        }
        behaviorInfo.setActionType("点击");
        if (positionValue != null) {
            behaviorInfo.setActionValue(positionValue);
        }
        if (positionName != null) {
            behaviorInfo.setPositionName(positionName);
        }
        if (elementName != null) {
            behaviorInfo.setElementName(elementName);
        }
        reportEvent(behaviorInfo, contentInfo);
    }

    /**
     * Same lookup and override rules as reportClickDetailed, with the action type set to exposure.
     */
    public void reportExposureDetailed(String elementKey, String positionValue, String positionName, String elementName, AlbumContentInfo contentInfo) {
        if (elementKey == null) {
            return;
        }
        if (!isReady()) {
            pendingTasks.add(() -> deferExposure(elementKey, positionValue, positionName, elementName, contentInfo));
            return;
        }
        if (config == null || config.getElementMap() == null) {
            return;
        }
        Map<String, BehaviorInfo> behaviorInfoMap = config.getElementMap();
        if (!behaviorInfoMap.containsKey(elementKey)) {
            return;
        }
        BehaviorInfo behaviorInfo = behaviorInfoMap.get(elementKey);
        if (behaviorInfo == null) {
            return;
        }
        behaviorInfo.setActionType("曝光");
        if (positionValue != null) {
            behaviorInfo.setActionValue(positionValue);
        }
        if (positionName != null) {
            behaviorInfo.setPositionName(positionName);
        }
        if (elementName != null) {
            behaviorInfo.setElementName(elementName);
        }

        reportEvent(behaviorInfo, contentInfo);
    }

    /**
     * Same as the click path, but with the action type set to play and no action value argument.
     * The template's current action value is sent unchanged.
     */
    public void reportPlayDetailed(String elementKey, String positionName, String elementName, AlbumContentInfo contentInfo) {
        if (elementKey == null) {
            return;
        }
        if (!isReady()) {
            pendingTasks.add(() -> deferPlay(elementKey, positionName, elementName, contentInfo));
            return;
        }
        if (config == null || config.getElementMap() == null) {
            return;
        }
        Map<String, BehaviorInfo> behaviorInfoMap = config.getElementMap();
        if (!behaviorInfoMap.containsKey(elementKey)) {
            return;
        }
        BehaviorInfo behaviorInfo = behaviorInfoMap.get(elementKey);
        if (behaviorInfo == null) {
            return;
        }
        behaviorInfo.setActionType("播放");
        if (positionName != null) {
            behaviorInfo.setPositionName(positionName);
        }
        if (elementName != null) {
            behaviorInfo.setElementName(elementName);
        }

        reportEvent(behaviorInfo, contentInfo);
    }

    /**
     * Same as the click path, with the action type set to play duration. A non-null actionValue
     * replaces the template's action value; null keeps it.
     */
    public void reportPlayDurationDetailed(String elementKey, String actionValue, String positionName, String elementName, AlbumContentInfo contentInfo) {
        if (elementKey == null) {
            return;
        }
        if (!isReady()) {
            pendingTasks.add(() -> deferPlayDuration(elementKey, actionValue, positionName, elementName, contentInfo));
            return;
        }
        if (config == null || config.getElementMap() == null) {
            return;
        }
        Map<String, BehaviorInfo> behaviorInfoMap = config.getElementMap();
        if (!behaviorInfoMap.containsKey(elementKey)) {
            return;
        }
        BehaviorInfo behaviorInfo = behaviorInfoMap.get(elementKey);
        if (behaviorInfo == null) {
            return;
        }
        behaviorInfo.setActionType("播放时长");
        if (actionValue != null) {
            behaviorInfo.setActionValue(actionValue);
        }
        if (positionName != null) {
            behaviorInfo.setPositionName(positionName);
        }
        if (elementName != null) {
            behaviorInfo.setElementName(elementName);
        }

        reportEvent(behaviorInfo, contentInfo);
    }

    /**
     * Becomes true once init receives a config with a non-null DeviceInfo. Only init assigns
     * appInfo, so the state changes only on another init call.
     */
    public boolean isReady() {
        return appInfo != null;
    }

    /**
     * Returns the stored template itself, so changes made to it carry into later report calls for
     * that key.
     */
    public BehaviorInfo getElement(String elementKey) {
        if (config == null || config.getElementMap() == null) {
            return null;
        }
        return config.getElementMap().get(elementKey);
    }

    /**
     * Package-private so LocalLogQueue's handler can send stored payloads. The default URL is
     * replaced by config.getUploadUrl() whenever a config exists. Delivery is asynchronous: a
     * network failure, a null or non-2xx response, or an exception while building the call each
     * append the payload to the local queue for a later attempt. After the send starts,
     * pendingTasks is drained in order, which is where calls made before init are replayed.
     */
    void sendBatch(String json) {
        try {
            String targetUrl = AppManager.getInstance().getConfig().getPrimaryUrl() + "bi-api/api/track/batch";
            if (config != null) {
                targetUrl = config.getUploadUrl();
            }
            JsonHttpClient.postJsonAsync(targetUrl, json, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "onFailure: ", e);
                    LocalLogQueue.INSTANCE.enqueueLog(json);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response == null || !response.isSuccessful()) {
                        Log.e(TAG, "onResponse: " + response);
                        LocalLogQueue.INSTANCE.enqueueLog(json);
                    }
                    // The response is closed whether or not it succeeded, which releases its body.
                    if (response != null) {
                        response.close();
                    }
                }
            });

        } catch (Throwable e) {
            PrisazoLog.error(TAG, e);
            LocalLogQueue.INSTANCE.enqueueLog(json);
        }
        try {
            // Each task is removed before it runs. If one throws, it is dropped and the remaining
            // tasks wait for the next sendBatch.
            while (!pendingTasks.isEmpty()) {
                Runnable remove = pendingTasks.remove(0);
                remove.run();
            }
        } catch (Throwable ex) {
            PrisazoLog.error(TAG, ex);
        }
    }

    /**
     * Targets of the stored tasks; each repeats the original public call with the same arguments.
     */
    private void deferUpload(String json) {
        uploadJson(json);
    }

    private void deferEvent(BehaviorInfo commonInfo, AlbumContentInfo contentInfo) {
        reportEvent(commonInfo, contentInfo);
    }

    private void deferClick(String elementKey, String positionValue, String positionName, String elementName, AlbumContentInfo contentInfo) {
        reportClickDetailed(elementKey, positionValue, positionName, elementName, contentInfo);
    }

    private void deferExposure(String elementKey, String positionValue, String positionName, String elementName, AlbumContentInfo contentInfo) {
        reportExposureDetailed(elementKey, positionValue, positionName, elementName, contentInfo);
    }

    private void deferPlay(String elementKey, String positionName, String elementName, AlbumContentInfo contentInfo) {
        reportPlayDetailed(elementKey, positionName, elementName, contentInfo);
    }

    private void deferPlayDuration(String elementKey, String actionValue, String positionName, String elementName, AlbumContentInfo contentInfo) {
        reportPlayDurationDetailed(elementKey, actionValue, positionName, elementName, contentInfo);
    }

    private void deferContentEvent(BehaviorInfo commonInfo, AiBusinessInfo contentInfo) {
        reportEventWithContent(commonInfo, contentInfo);
    }


    /**
     * Call once the Application is available. Each call registers another watcher, and each
     * registered watcher schedules its own app-start report.
     */
    public void start() {
        registerLaunchWatcher();
    }

    private void scheduleAppStart() {
        // Posts to the LocalLogQueue handler thread, so reportAppStart runs there 1000 ms later.
        LocalLogQueue.INSTANCE.postDelayed(this::reportAppStart, 1000);
    }


    /**
     * Sends every pending event as one payload, whatever the count. It does nothing before init,
     * and an empty list sends nothing. Exceptions are logged, and rows already taken off the list
     * by then are not put back.
     */
    public void flushPending() {
        try {
            if (!isReady()) {
                return;
            }
            List<Map<String, String>> events = new ArrayList<>();
            while (!pendingEvents.isEmpty()) {
                PendingEvent next = pendingEvents.remove(0);
                Map<String, String> map = new HashMap<>();
                putCommonInfo(next.event, next.eventTime, map);
                if (next.extra instanceof AlbumContentInfo) {
                    putAlbumInfo((AlbumContentInfo) next.extra, map);
                } else if (next.extra instanceof AiBusinessInfo) {
                    putContentInfo((AiBusinessInfo) next.extra, map);
                }
                events.add(map);
            }
            if (!events.isEmpty()) {
                Map<String, Object> postData = new HashMap<>();
                postData.put("data", events);
                uploadJson(toJson(postData));
            }
        } catch (Throwable e) {
            PrisazoLog.error(TAG, e);
        }
    }

    /**
     * Copies the five fields into the existing userInfo instead of keeping the argument, so later
     * changes to the caller's object have no effect; null is ignored. The new values apply to
     * every batch built afterwards, including events queued earlier.
     */
    public void setUserInfo(CommonInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        INSTANCE.userInfo.setDeviceId(userInfo.getDeviceId());
        INSTANCE.userInfo.setUserType(userInfo.getUserType());
        INSTANCE.userInfo.setUserId(userInfo.getUserId());
        INSTANCE.userInfo.setProvince(userInfo.getProvince());
        INSTANCE.userInfo.setCity(userInfo.getCity());
    }


    /**
     * Recognizes the launcher activity by class name. Its creation schedules the app-start event,
     * and the pause of any activity flushes pending events; the other callbacks do nothing.
     */
    private static class LaunchActivityWatcher implements Application.ActivityLifecycleCallbacks {
        private String launchClassName;

        LaunchActivityWatcher(String className) {
            this.launchClassName = className;
        }

        public boolean isLaunchActivity(Activity activity) {
            ComponentName name = activity.getComponentName();
            String className = name.getClassName();
            // TextUtils.equals treats two null names as equal and never throws on null.
            return TextUtils.equals(this.launchClassName, className);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (isLaunchActivity(activity)) {
                INSTANCE.scheduleAppStart();
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            INSTANCE.flushPending();
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }

    /**
     * extra holds an AlbumContentInfo, an AiBusinessInfo or null. The flush paths choose which
     * content fields to write based on its runtime type. eventTime is stamped when it is queued.
     */
    private static class PendingEvent {
        BehaviorInfo event;
        Object extra;
        String eventTime;

        public PendingEvent(BehaviorInfo event, Object extra) {
            this.event = event;
            this.extra = extra;
            // Stamped when the event is queued, to the second, in the device's default time zone;
            // rows flushed later keep this time.
            this.eventTime = TimeUtils.formatNow();
        }
    }
}
