/*
 * Static entry points that report the SDK version, name, init state and theme, and forward theme
 * and paid-user settings to the manager supplied by DispatchAdSdkInitializerHolder. Both setters
 * do nothing when the holder returns no manager.
 */
package com.lorradex.bridge2;

import android.os.Bundle;
import android.util.SparseArray;

import com.lorradex.manager.AdManager;
import com.lorradex.manager.SdkConstants;
import com.lorradex.annotation.AdapterAnnotation;

@AdapterAnnotation(value = {0, 1, 156, 92})
public class SdkFacade {

    /**
     * 获取版本号
     */
    public static String getVersion() {
        return "7.5.1.6";
    }

    public static String getSdkName() {
        return SdkConstants.sdkName;
    }

    public static boolean isInitSuccess() {
        return DispatchAdSdkInitializerHolder.isInitSuccess();
    }

    // Reads the shared constant directly instead of going through the manager that setThemeStatus
    // writes to.
    public static int getThemeStatus() {
        return SdkConstants.themeStatus;
    }

    public static void setThemeStatus(int theme_status) {
        AdManager csjManager = getCsjManager();
        if (csjManager != null) {
            csjManager.setThemeStatus(theme_status);
        }
    }

    public static void setPaid(boolean paid) {
        AdManager csjManager = getCsjManager();
        if (csjManager == null) {
            return;
        }
        // The paid flag is sent to the manager in a Bundle under the key "is_paid" through
        // getExtra, and the value getExtra returns is discarded.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_paid", paid);
        if (!bundle.keySet().isEmpty()) {
            csjManager.getExtra(SparseArray.class, bundle);
        }
    }

    public static AdManager getCsjManager() {
        return DispatchAdSdkInitializerHolder.getCsjManger();
    }
}
