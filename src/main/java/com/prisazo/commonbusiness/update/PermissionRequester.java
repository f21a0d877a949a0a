/*
 * Supplies permissions and a request code, with grant and denial callbacks.
 */
package com.prisazo.commonbusiness.update;

public interface PermissionRequester {
    String[] getPermissions();
    int getRequestCode();
    void onPermissionGranted();
    void onPermissionDenied();
}
