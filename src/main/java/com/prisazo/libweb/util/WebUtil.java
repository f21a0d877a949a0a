package com.prisazo.libweb.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc   webview常用类
 */
public class WebUtil {

    private static String TAG = "WebUtil";
    public static final String KEY_HOST = "KEY_HOST";
    long lastBytes = 0;
    long lastTime = 0;


    /**
     * The intent is resolved with MATCH_DEFAULT_ONLY, so an activity without the DEFAULT category
     * counts as missing.
     */
    private boolean isActivityAvailable(Context context, String packageName, String className) {
        Log.d("==>openThirdApp", " activityExist, packageName = " + packageName + " className = " + className);
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        ActivityInfo activityInfo = null;
        try {
            activityInfo = intent.resolveActivityInfo(packageManager, PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (activityInfo == null) {
            //intent没有找到对应的Activity
            return false;
        } else {
            return true;
        }
    }

    public static void sendKeyEvent(String keycode) {
        LogUtil.debug(TAG, "execByRuntime:cmd = " + keycode);
        if (TextUtils.isEmpty(keycode)) return;
        try {
            // The code is passed as its own argv element with no shell, and only surrounding
            // whitespace is trimmed.
            String[] cmd = {"input", "keyevent", keycode.trim()};
            Runtime.getRuntime().exec(cmd);
        } catch (Exception e) {
        }
    }

    /*
     ** 获取版本号
     * return versionCode
     *
     * */
    public static long getVersionCode(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                // On API 28 and later, getLongVersionCode includes the major part. Older levels
                // read the int versionCode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return packageInfo.getLongVersionCode();
                } else {
                    return packageInfo.versionCode;
                }
            }
        } catch (Exception e) {
            LogUtil.errorWithException("VersionInfo", "Exception", e);
        }
        return 0;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            //获取软件版本名versionName，用于显示给用户看
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * String extras and query parameters are URL-encoded as UTF-8, and other extras are stored as
     * they are. A query name that matches an extra key replaces it, because the Uri loop runs
     * second.
     */
    public static String intentToJsonString(Intent intent) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String s : extras.keySet()) {
                    Object o = extras.get(s);
                    if (o instanceof String) {
                        try {
                            jsonObject.put(s, URLEncoder.encode((String) o, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        jsonObject.put(s, o);
                    }
                }
            }
            if (intent.getData() != null) {
                Uri data = intent.getData();
                Set<String> names = data.getQueryParameterNames();
                for (String name : names) {
                    String queryParameter = data.getQueryParameter(name);
                    try {
                        // getQueryParameter can return null for a name with no value.
                        // URLEncoder.encode then throws NullPointerException, which this catch
                        // does not handle.
                        jsonObject.put(name, URLEncoder.encode(queryParameter, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        return jsonObject.toString();
    }

    /**
     * Invalid JSON gives whatever pairs were read before the error, or an empty map. Nested
     * objects stay as JSONObject values.
     */
    public static HashMap jsonToMap(String json) {
        HashMap result = new HashMap();
        if (TextUtils.isEmpty(json)) return result;
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = jsonObject.get(key);
                result.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    private static long getUidTrafficBytes(int uid) {
        String rcv = "0";
        String snd = "0";
        String[] uids = new File("/proc/uid_stat/").list();
        if (uids == null) {
            return 0;
        }
        for (String list : uids) {
            String s = "";
        }
        // This returns 0 when the kernel keeps no per-uid stat directory for this uid.
        if (!Arrays.asList(uids).contains(String.valueOf(uid))) {
            return 0;
        }

        String uidPath_rcv = "/proc/uid_stat/" + String.valueOf(uid);
        File rcvFile = new File(uidPath_rcv);

        File uidActualFileReceived = new File(rcvFile, "tcp_rcv");
        File uidActualFileSent = new File(rcvFile, "tcp_snd");
        try {
            BufferedReader brReceived = new BufferedReader(new FileReader(uidActualFileReceived));
            BufferedReader brSent = new BufferedReader(new FileReader(uidActualFileSent));
            String rcv_rcv = brReceived.readLine();
            if (rcv_rcv != null) {
                rcv = rcv_rcv;
            }
            String snd_rcv = brSent.readLine();
            if (snd_rcv != null) {
                snd = snd_rcv;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This throws NumberFormatException if either file's first line is not a plain integer.
        // The IOException catch above does not cover that.
        return Long.valueOf(rcv) + Long.valueOf(snd);
    }

    /**
     * Fallback path: this gives the uid's tcp receive plus send totals in bytes. The other path
     * gives total device receive bytes divided by 1024, so the two units differ.
     */
    public static long getTrafficBytes(int uid) {
        if (android.net.TrafficStats.getUidRxBytes(uid) == android.net.TrafficStats.UNSUPPORTED) {
            return getUidTrafficBytes(uid);
        } else {
            return android.net.TrafficStats.getTotalRxBytes() / 1024;
        }
    }

    public static void setTransparentWindow(Activity mActivity) {
        if (mActivity == null) return;
        Window window = mActivity.getWindow();
        // The translucent format is set on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            window.setFormat(PixelFormat.TRANSLUCENT); //透明背景
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * This is true when Build.DEVICE, compared in lower case, contains either chip name.
     */
    public static boolean isSpecialDevice() {
        String deviceModel = Build.DEVICE;
        if (TextUtils.isEmpty(deviceModel)) return false;
        deviceModel = deviceModel.toLowerCase();
        boolean isMV300 = deviceModel.contains("mv300");
        boolean isHi3798 = deviceModel.contains("hi3798");
        if (isHi3798 || isMV300) {
            return true;
        }
        return false;
    }

    public static boolean isPackageInstalled(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * getExtras() returns null when the intent has no extras. The bundle write then throws
     * NullPointerException, which the JSONException catch does not stop.
     */
    public static void putJsonIntoIntent(String json, Intent intent) {
        if (TextUtils.isEmpty(json)) return;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            putJsonIntoBundle(json, bundle);
        }
    }

    /**
     * Only String, Integer, Float, Double and Byte values are copied. Longs, booleans, arrays and
     * objects are dropped without notice.
     */
    public static void putJsonIntoBundle(String json, Bundle bundle) {
        try {
            if (TextUtils.isEmpty(json)) return;
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.get(key);
                if (value instanceof String) {
                    try {
                        bundle.putString(key, URLEncoder.encode((String) value, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(key, (Float) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else if (value instanceof Byte) {
                    bundle.putByte(key, (Byte) value);
                }
            }
        } catch (JSONException e) {
        }

    }

    /**
     * This returns bytes per second from the last call. For example, 50000 new units over 500 ms
     * gives 50000*1000/500 = 100000. The first call measures from lastTime 0, so its result is not
     * a real speed.
     */
    public long getTrafficSpeed(int uid) {
        long bitSpeed = 0;
        long nowBytes = getTrafficBytes(uid);
        long nowTime = System.currentTimeMillis();
        long timeSpace = nowTime - lastTime;

        if (timeSpace > 0) {
            long dataSpace = nowBytes - lastBytes;
            bitSpeed = dataSpace * 1000 / timeSpace;
        } else {
            bitSpeed = 0;
        }
        // Both fields are updated even when timeSpace <= 0, so the next call measures from this
        // sample.
        lastTime = nowTime;
        lastBytes = nowBytes;
        return bitSpeed;
    }

}
