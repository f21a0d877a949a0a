package com.prisazo.libweb.delegate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.JavascriptInterface;

import com.prisazo.libweb.util.LogUtil;
import com.prisazo.libweb.util.MacAddressUtil;
import com.prisazo.libweb.util.SystemProperties;
import com.prisazo.libweb.util.WebUtil;
import com.tencent.mmkv.MMKV;

public class AppInterface {


    public AppInterface(Activity activity) {
        this.activity = activity;
        commandThread.start();
    }

    public void release() {
        activity = null;
        audioManager = null;
        systemInfo = null;
    }

    private boolean interceptVolumeKey, interceptBackKey, extraGoBack;

    private Activity activity;
    private AudioManager audioManager;
    private WebUtil systemInfo;
    private String tag = "JavaScriptDelegate";
    private int extraGoBackCount = 1;

    CommandThread commandThread = new CommandThread();

    public static boolean debug;

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getBuildValue(String key) {
        if (Build.class.getSimpleName().concat(".MODEL").equals(key))
            return Build.MODEL;
        else if (Build.class.getSimpleName().concat(".DEVICE").equals(key))
            return Build.DEVICE;
        else if (Build.class.getSimpleName().concat(".MANUFACTURER").equals(key))
            return Build.MANUFACTURER;
        else if (Build.class.getSimpleName().concat(".HOST").equals(key))
            return Build.HOST;
        else if ("Build.VERSION.SDK_INT".equals(key))
            return String.valueOf(Build.VERSION.SDK_INT);
        else if ("Build.VERSION.RELEASE".equals(key))
            return Build.VERSION.RELEASE;
        else if ("Build.VERSION.INCREMENTAL".equals(key))
            return Build.VERSION.INCREMENTAL;
        else
            return Build.MODEL;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public int getDpi() {
        DisplayMetrics metric = new DisplayMetrics();
        return metric.densityDpi;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setDebug(boolean debug) {
        LogUtil.debugEnabled = debug;
        MacAddressUtil.debugEnabled = debug;
        VideoViewDelegate.debugEnabled = debug;
        AudioInterface.debug = debug;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void killProgress() {
        if (debug) {
            LogUtil.info(tag, "killProgress: ");
        }
        activity.finish();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getContentProvider(String provider, String oem) {
        String value = "";
        Cursor cursor = null;
        String oemKey = oem;
        Activity act = this.activity;
        if (act == null) return null;
        Uri uri = Uri.parse(provider);
        try {
            cursor = activity.getContentResolver().query(uri, null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(oemKey);
                    value = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return value;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getPackageName() {
        return activity.getPackageName();
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void finishActivity() {
        if (debug) {
            LogUtil.info(tag, "finishActivity: ");
        }
        activity.finish();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public long getTotalRxBytes() {
        return WebUtil.getTrafficBytes(android.os.Process.myPid());
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public int getHeight() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.y;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public int getWidth() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public long getVersionCode() {
        return WebUtil.getVersionCode(activity);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getVersionName() {
        return WebUtil.getVersionName(activity);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isPkgInstalled(String packageName) {
        return WebUtil.isPackageInstalled(activity, packageName);
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void log(String info) {
        if (debug) {
            LogUtil.debug(tag, info);
        }
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getMac(String method) {
        String mac = null;
        if ("getLocalMacAddress".equals(method)) {
            mac = MacAddressUtil.getLocalMacAddress();
        } else if ("getMachineHardwareAddress".equals(method)) {
            mac = MacAddressUtil.getMachineHardwareAddress();
        } else if ("getWifiMacAddress".equals(method)) {
            mac = MacAddressUtil.getWifiMacAddress(activity);
        } else {
            mac = MacAddressUtil.getMacAddress();
        }
        return mac;

    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setExtraGoBack(boolean extraGoBack) {
        this.extraGoBack = extraGoBack;

    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isExtraGoBack() {
        return extraGoBack;
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public int getExtraGoBackCount() {
        if (debug) {
            LogUtil.info(tag, "getExtraGoBackCount: " + extraGoBackCount);
        }
        return extraGoBackCount;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setExtraGoBackCount(int extraGoBackCount) {
        if (debug) {
            LogUtil.info(tag, "setExtraGoBackCount: " + extraGoBackCount);
        }
        this.extraGoBackCount = extraGoBackCount;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setInterceptBackKey(boolean interceptBackKey) {
        if (debug) {
            LogUtil.info(tag, "setInterceptBackKey: " + interceptBackKey);
        }
        this.interceptBackKey = interceptBackKey;
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isInterceptBackKey() {
        if (debug) {
            LogUtil.info(tag, "isInterceptBackKey: isInterceptBackKey= " + this.interceptBackKey);
        }
        return this.interceptBackKey;
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isInterceptVolumeKey() {
        if (debug) {
            LogUtil.info(tag, "isInterceptVolumeKey: isInterceptVolumeKey= " + this.interceptVolumeKey);
        }
        return this.interceptVolumeKey;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setInterceptVolumeKey(boolean interceptVolumeKey) {
        this.interceptVolumeKey = interceptVolumeKey;
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public int getStreamVolume(int streamType) {
        if (audioManager == null) {
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager.getStreamVolume(streamType);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setStreamVolume(int streamType, int mStreamVolume) {
        if (audioManager == null) {
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        }
        int maxVolume = audioManager.getStreamVolume(streamType);
        if (mStreamVolume != 0) {
            maxVolume = mStreamVolume;
        }
        audioManager.setStreamVolume(streamType, maxVolume, AudioManager.FLAG_PLAY_SOUND);
    }


    private LogDelegate epgLogDelegate;

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean openThird(String packageName, String className, String action, String extra) {
        if (!WebUtil.isPackageInstalled(activity, packageName)) {
            return false;
        }
        if (debug) {
            LogUtil.debug(tag, "openThirdApp= " + packageName + " ,className= " + className + " extra = " + extra);
        }
        boolean result = false;
        Intent intent;
        try {
            if (!TextUtils.isEmpty(packageName)) {
                intent = new Intent(Intent.ACTION_VIEW);
                WebUtil.putJsonIntoIntent(extra, intent);
                if (!TextUtils.isEmpty(className)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setComponent(new ComponentName(packageName, className));
                } else {
                    intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (!TextUtils.isEmpty(action)) {
                    intent.setAction(action);
                }
                activity.startActivity(intent);
            }
            result = true;
        } catch (Exception e) {
            if (epgLogDelegate != null) {
                epgLogDelegate.sendEpgLog("openThirdApp = " + e.getMessage());
            }
            e.printStackTrace();
        }
        return result;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean openThirdApp(String packageName, String className, String extra) {
        if (!WebUtil.isPackageInstalled(activity, packageName)) {
            return false;
        }
        if (debug) {
            LogUtil.debug(tag, "openThirdApp= " + packageName + " ,className= " + className + " extra = " + extra);
        }
        boolean result = false;
        Intent intent;
        try {
            if (!TextUtils.isEmpty(packageName)) {
                intent = new Intent(Intent.ACTION_VIEW);
                WebUtil.putJsonIntoIntent(extra, intent);
                if (!TextUtils.isEmpty(className)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName cn = new ComponentName(packageName, className);
                    intent.setComponent(cn);
                    activity.startActivity(intent);
                } else {
                    intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
            result = true;
        } catch (Exception e) {
            if (epgLogDelegate != null) {
                epgLogDelegate.sendEpgLog("openThirdApp = " + e.getMessage());
            }
            e.printStackTrace();
        }
        return result;
    }

    public static class CommandThread extends Thread {

        private int delayMillis, intervalMillis;
        private String commands;

        public void configure(int delayMillis, int intervalMillis, String commands) {
            this.delayMillis = delayMillis;
            this.intervalMillis = intervalMillis;
            this.commands = commands;

        }

        @Override
        public void run() {
            super.run();
            try {
                Thread.sleep(delayMillis);
                if (!TextUtils.isEmpty(commands)) {
                    String[] kc = commands.split("&");
                    for (int i = 0; i < kc.length; i++) {
                        WebUtil.sendKeyEvent(kc[i]);
                        Thread.sleep(intervalMillis);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void execByRuntime(int startDelayMillis, int intervalMillis, String commands) {

        if (debug) {
            LogUtil.info(tag, "execByRuntime: " + commands);
        }
        if (startDelayMillis <= 0) {
            startDelayMillis = 5000;
        }
        if (intervalMillis <= 0) {
            intervalMillis = 300;
        }
        commandThread.configure(startDelayMillis, intervalMillis, commands);
        commandThread.run();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public long getNetSpeed() {
        if (systemInfo == null) {
            systemInfo = new WebUtil();
        }
        return systemInfo.getTrafficSpeed(android.os.Process.myPid());
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean openThirdAppAction(String action, String extra) {
        boolean result = false;
        Intent intent;
        try {
            intent = new Intent();
            WebUtil.putJsonIntoIntent(extra, intent);
            intent.setAction(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            result = true;
        } catch (Exception e) {
            if (epgLogDelegate != null) {
                epgLogDelegate.sendEpgLog("openThirdAppAction = " + e.getMessage());
            }
        }
        return result;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean openThirdApp(String firstUrl) {
        boolean result = false;
        try {
            Uri uri = Uri.parse(firstUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            result = true;
        } catch (Exception e) {
            if (epgLogDelegate != null) {
                epgLogDelegate.sendEpgLog("openThirdApp = " + e.getMessage());
            }
        }
        return result;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void sendBroadcast(String action, String pkg, String extra) {
        Intent intent = new Intent(action);
        if (!TextUtils.isEmpty(pkg)) intent.setPackage(pkg);
        intent.putExtra("packageName ", activity.getPackageName());
        WebUtil.putJsonIntoIntent(extra, intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.sendBroadcast(intent);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getSystemProperties(String key) {
        if (TextUtils.isEmpty(key)) return key;
        return SystemProperties.getSystemProperty(key);
    }

    public LogDelegate getEpgLogDelegate() {
        return epgLogDelegate;
    }

    public void setEpgLogDelegate(LogDelegate logDelegate) {
        this.epgLogDelegate = logDelegate;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void saveString(String key, String value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putString(key, value);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void saveInt(String key, int value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putInt(key, value);

    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public int getInt(String key, int defValue) {
        return MMKV.defaultMMKV().getInt(key, defValue);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getString(String key, String defValue) {
        return MMKV.defaultMMKV().getString(key, defValue);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isSendEpgLog(boolean sendEpgLog) {
        LogUtil.remoteEnabled = sendEpgLog;
        return sendEpgLog;
    }


}
