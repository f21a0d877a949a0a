package com.prisazo.commonbusiness.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and whether the app may post notifications.
 */
public class PermissionHelper {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions).length == 0;
    }

    /**
     * The permissions of the list that are not granted yet.
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        return denied.toArray(new String[0]);
    }

    public static String[] getMissingPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions);
    }

    public static String[] buildRequest(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions);
    }
}
