/*
 * Listener for granted and denied permission groups, plus a single signal when a request
 * completes.
 */
package com.prisazo.commonbusiness.permission;

import java.util.List;

public interface PermissionCallback {
    void onPermissionsDenied(int requestCode, List<String> permissions);
    void onPermissionsGranted(int requestCode, List<String> permissions);
    void onAllPermissionsFinished();
}
