/*
 * Keeps a process-wide record of live activities through application lifecycle callbacks, and
 * offers static helpers that finish groups of them. Once register attaches a tracker to the
 * Application, each created activity joins a shared static list and leaves it when destroyed. The
 * last resumed activity is held separately until it is destroyed. The finish helpers walk the list
 * and finish matching activities that are not already finishing, so only activities created after
 * register are reached.
 */
package com.prisazo.core.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @description 用于跟踪当前进程中的所有 Activity 实例。
 */

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write list, so each finish loop iterates a snapshot and is not disturbed by
     * lifecycle callbacks that add or remove entries meanwhile.
     */
    private static final CopyOnWriteArrayList<Activity> activities = new CopyOnWriteArrayList<>();
    /**
     * Volatile so any thread reads the latest resumed activity. It is cleared when that activity is
     * destroyed.
     */
    private static volatile Activity currentActivity;

    /**
     * 关闭当前所有打开的 Activity。
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有 Activity，除了指定的某一个。
     * @param exceptClass 不需要关闭的 Activity 类。
     */
    public static void finishAllExcept(Class<?> exceptClass) {
        for (Activity activity : activities) {
            // Matching uses the exact runtime class, so a subclass of exceptClass is still
            // finished.
            if (activity != null && !activity.isFinishing() && !activity.getClass().equals(exceptClass)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭指定类的 Activity。
     * @param cls 需要关闭的 Activity 类。
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing() && activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有 Activity，除了当前 Activity。
     */
    public static void finishAllExceptCurrent() {
        for (Activity activity : activities) {
            // Compared by reference; if no activity has resumed yet, currentActivity is null and
            // every non-finishing activity is finished.
            if (activity != null && !activity.isFinishing() && activity != currentActivity) {
                activity.finish();
            }
        }
    }

    /**
     * 获取当前 Activity。
     * @return 当前 Activity 实例。
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 注册当前 Activity 跟踪器。
     * @param app Application 实例。
     */
    public static void register(@NonNull Application app) {
        // Each call adds another listener instance, but the list and current activity are static,
        // so every instance writes to the same state.
        app.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
        // The pointer is cleared only if the destroyed activity is still the last one resumed, so
        // a newer resumed activity is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // nothing
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // nothing
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // nothing
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // nothing
    }
}
