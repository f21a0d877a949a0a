/*
 * Wraps the platform LocationManager to deliver a single position fix to a LocationCallback.
 * requestLocation checks permission first, then whether the provider is enabled, and stops at the
 * GPS check only. It then returns a cached last-known position if it is under two minutes old.
 * Otherwise it hands off to requestSingleUpdate, which registers a listener that reports the first
 * fix and unregisters itself. Results and failures both go through the callback, and a null
 * callback simply gets nothing.
 */
package com.prisazo.lyhxq.util.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 安卓原生 LocationManager 定位辅助类
 */
public class LocationHelper {

    /**
     * Created once in the constructor and shared by the cache lookup, the update request and both
     * listener removal paths.
     */
    private final LocationManager locationManager;
    private final Context context;

    /**
     * 定位结果回调接口
     */
    public interface LocationCallback {
        /**
         * 定位成功回调
         * @param lat 纬度
         * @param lng 经度
         * @param provider 定位提供者 (gps/network)
         */
        void onLocationResult(double lat, double lng, String provider);

        /**
         * 错误回调
         * @param msg 错误描述
         */
        void onError(String msg);
    }

    public LocationHelper(@NonNull Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }



    /**
     * 判断是否拥有定位权限
     */
    private boolean hasLocationPermission() {
        // Either permission alone is enough to pass this check, so a GPS request can continue with
        // only the coarse permission granted.
        int fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        return fine == PackageManager.PERMISSION_GRANTED
                || coarse == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求单次定位
     */
    @SuppressLint("MissingPermission")
    private void requestSingleUpdate(String provider, LocationCallback callback) {
        // The anonymous listener captures the requested provider name and the callback, and it
        // removes itself through the shared manager.
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // 定位成功，移除监听
                if (callback != null) {
                    // Reports the provider name that was requested, not location.getProvider().
                    callback.onLocationResult(location.getLatitude(), location.getLongitude(), provider);
                }
                // The listener is removed after a fix arrives, which makes this a one-shot
                // request. Until a fix arrives or the provider is disabled, it stays registered.
                locationManager.removeUpdates(this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                // Unregisters before reporting, so a later fix cannot also reach the callback
                // after the error.
                locationManager.removeUpdates(this);
                if (callback != null) {
                    callback.onError("定位提供者已关闭：" + provider);
                }
            }
        };

        // 请求单次定位（minTime=0, minDistance=0）
        try {
            // This overload delivers updates on the calling thread's Looper, so it must be called
            // from a thread that has one, such as the main thread.
            locationManager.requestLocationUpdates(provider, 0, 0, listener);
        } catch (SecurityException e) {
            // The listener was never registered here, so there is nothing to remove.
            e.printStackTrace();
            if (callback != null) {
                callback.onError("安全异常：无法访问位置");
            }
        }
    }

    /**
     * 主动定位方法
     * @param isGps true 使用GPS定位，false 使用网络定位
     * @param callback 定位结果回调
     */
    @SuppressLint("MissingPermission")
    public void requestLocation(boolean isGps, LocationCallback callback) {
        // 1. 检查定位权限
        if (!hasLocationPermission()) {
            if (callback != null) {
                callback.onError("缺少定位权限，请先动态申请 ACCESS_FINE_LOCATION 或 ACCESS_COARSE_LOCATION");
            }
            return;
        }

        // 2. 检查 Provider 是否可用，仅在 GPS 未开启时提示并返回
        String provider = isGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // A disabled network provider does not stop the request here; it continues to the cache
        // lookup and the update request.
        if (!locationManager.isProviderEnabled(provider) && isGps) {
            if (callback != null) {
                callback.onError("GPS 未开启，请下拉状态栏打开定位开关");
            }
            return;
        }

        // 3. 【优化】优先尝试获取最后一次已知位置 (提速)
        Location lastLocation = null;
        try {
            // If this throws, lastLocation stays null, so the code falls through to a fresh update
            // request.
            lastLocation = locationManager.getLastKnownLocation(provider);
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        if (lastLocation != null) {
            // 判断缓存是否过期（2 分钟以内的缓存视为有效）
            long currentTime = System.currentTimeMillis();
            long lastTime = lastLocation.getTime();
            // Integer division truncates the age to whole minutes. An age of 90,000 ms gives 1 and
            // is used, 119,999 ms also gives 1, and 150,000 ms gives 2 and triggers a new request.
            // A fix time ahead of the clock gives a negative value and counts as fresh.
            long diffMinutes = (currentTime - lastTime) / (1000 * 60);

            if (diffMinutes < 2) {
                // 缓存很新，直接返回，不需要重新请求定位
                if (callback != null) {
                    // As in the listener, the requested provider name is reported.
                    callback.onLocationResult(lastLocation.getLatitude(), lastLocation.getLongitude(), provider);
                }
                return;
            }
        }

        // 4. 缓存无效或不存在，请求单次定位
        requestSingleUpdate(provider, callback);
    }

}
